/*
 * Returns the WalletInvertData response stream it is given, with no operators added.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.WalletInvertData

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * @desc 提现记录的转换器
 */
internal object WithDrawRecordMapper : (Observable<BaseResponse<WalletInvertData>>) -> ObservableSource<BaseResponse<WalletInvertData>> {
    /**
     * Record data in the response is neither read nor changed, and subscribers receive it as the
     * source emits it.
     */
    override fun invoke(it: Observable<BaseResponse<WalletInvertData>>): ObservableSource<BaseResponse<WalletInvertData>> {
        return it
    }
}

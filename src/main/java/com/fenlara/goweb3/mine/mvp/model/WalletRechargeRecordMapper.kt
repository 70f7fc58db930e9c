/*
 * Hands back a WalletInvertData response stream unchanged as an ObservableSource.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.WalletInvertData

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * It has the same shape as WithDrawRecordMapper, and both take and return the same response type.
 */
internal object WalletRechargeRecordMapper : (Observable<BaseResponse<WalletInvertData>>) -> ObservableSource<BaseResponse<WalletInvertData>> {
    /**
     * The stream is returned as is.
     */
    override fun invoke(it: Observable<BaseResponse<WalletInvertData>>): ObservableSource<BaseResponse<WalletInvertData>> {
        return it
    }
}

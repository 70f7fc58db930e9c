/*
 * Identity mapper for base responses carrying WalletInvertData.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.WalletInvertData

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestExchangeRecodeMapper : (Observable<BaseResponse<WalletInvertData>>) -> ObservableSource<BaseResponse<WalletInvertData>> {
    /**
     * Returns its input Observable as is, and no field of the WalletInvertData payload is read or
     * altered.
     */
    override fun invoke(it: Observable<BaseResponse<WalletInvertData>>) = it
}

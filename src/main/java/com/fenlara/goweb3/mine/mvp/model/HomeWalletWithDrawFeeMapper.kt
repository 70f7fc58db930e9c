/*
 * Returns an observable of fee responses, whose payload is a Double, exactly as given.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object HomeWalletWithDrawFeeMapper : Function1<Observable<BaseResponse<Double>>, ObservableSource<out BaseResponse<Double>>> {
    /**
     * No conversion, rounding or error handling is applied to the fee value here.
     */
    override fun invoke(it: Observable<BaseResponse<Double>>): ObservableSource<BaseResponse<Double>> {
        return it
    }
}

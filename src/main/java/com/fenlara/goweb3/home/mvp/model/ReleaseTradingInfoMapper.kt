/*
 * Function1 value that returns its BaseResponse<Any> Observable as it is.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

val ReleaseTradingInfoMapper =  object : Function1<Observable<BaseResponse<Any>>, ObservableSource<out BaseResponse<Any>>> {
    // Widening to the ObservableSource out-type needs no conversion, so the same object is
    // returned.
    override fun invoke(it: Observable<BaseResponse<Any>>): ObservableSource<out BaseResponse<Any>> {
        return it
    }

}

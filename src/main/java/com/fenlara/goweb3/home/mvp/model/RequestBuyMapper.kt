/*
 * Identity Function1 over a BaseResponse<CreateOrderSuccess> stream.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

val RequestBuyMapper =  object : Function1<Observable<BaseResponse<CreateOrderSuccess>>, ObservableSource<out BaseResponse<CreateOrderSuccess>>> {
    // The returned source is the argument itself, so each CreateOrderSuccess payload arrives
    // unchanged.
    override fun invoke(it: Observable<BaseResponse<CreateOrderSuccess>>): ObservableSource<out BaseResponse<CreateOrderSuccess>> {
        return it
    }
}

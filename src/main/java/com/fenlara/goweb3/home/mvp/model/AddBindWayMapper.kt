/*
 * Kotlin Function1 value that passes a BaseResponse<Any> stream through as it is.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

//增加收款方式
 val AddBindWayMapper =  object : Function1<Observable<BaseResponse<Any>>, ObservableSource<out BaseResponse<Any>>> {
    // Returns the input instance, so items and errors flow through unchanged.
    override fun invoke(it: Observable<BaseResponse<Any>>): ObservableSource<out BaseResponse<Any>> {
        return it
    }
}

/*
 * Pass-through Function1 for a BaseResponse<Any> stream.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

val RequestAddDescriptionEntityMapper = object : Function1<Observable<BaseResponse<Any>>, ObservableSource<out BaseResponse<Any>>> {
    // Returning the argument unchanged means a cold source is still subscribed only when the
    // caller subscribes.
    override fun invoke(it: Observable<BaseResponse<Any>>): ObservableSource<out BaseResponse<Any>> {
        return it
    }
}

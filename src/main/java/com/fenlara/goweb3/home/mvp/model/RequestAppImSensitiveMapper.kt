/*
 * Pass-through Function1 for a BaseResponse carrying a list of strings.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

val RequestAppImSensitiveMapper = object : Function1<Observable<BaseResponse<List<String>>>, ObservableSource<out BaseResponse<List<String>>>> {
    // Returns the same Observable and leaves the list untouched.
    override fun invoke(it: Observable<BaseResponse<List<String>>>): ObservableSource<out BaseResponse<List<String>>> {
        return it
    }
}

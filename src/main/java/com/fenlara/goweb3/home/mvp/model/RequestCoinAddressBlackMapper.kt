/*
 * Pass-through Function1 for a BaseResponse holding a list of strings.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

val RequestCoinAddressBlackMapper = object : Function1<Observable<BaseResponse<List<String>>>, ObservableSource<out BaseResponse<List<String>>>> {
    // The list is returned in place, without copying, sorting or deduplicating.
    override fun invoke(it: Observable<BaseResponse<List<String>>>): ObservableSource<out BaseResponse<List<String>>> {
        return it
    }
}

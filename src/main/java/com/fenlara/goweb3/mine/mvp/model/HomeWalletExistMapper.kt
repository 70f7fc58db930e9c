/*
 * Returns an observable of string responses as is, with no operators added.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object HomeWalletExistMapper : Function1<Observable<BaseResponse<String>>, ObservableSource<out BaseResponse<String>>> {
    /**
     * Emissions, errors and subscription timing of the input stay exactly as they were.
     */
    override fun invoke(it: Observable<BaseResponse<String>>): ObservableSource<BaseResponse<String>> {
        return it
    }
}

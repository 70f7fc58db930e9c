/*
 * Identity mapping for an observable of string responses.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object MineOnlineServerMapper : Function1<Observable<BaseResponse<String>>, ObservableSource<out BaseResponse<String>>> {
    /**
     * The string payload reaches subscribers without any check.
     */
    override fun invoke(it: Observable<BaseResponse<String>>): ObservableSource<BaseResponse<String>> {
        return it
    }
}

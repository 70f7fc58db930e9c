/*
 * Identity mapping for an observable of exchange responses with Any payloads.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object MineExchangeMapper : Function1<Observable<BaseResponse<Any>>, ObservableSource<out BaseResponse<Any>>> {
    /**
     * The input observable is returned as the same instance.
     */
    override fun invoke(it: Observable<BaseResponse<Any>>): ObservableSource<BaseResponse<Any>> {
        return it
    }
}

/*
 * Forwards a stream of BaseResponse<GamblingDetailResult> unchanged, typed as an ObservableSource
 * so it fits a Function1 slot.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.rotary.GamblingDetailResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Holds no state, so the single object can be shared across calls and threads.
 */
internal object GamblingDetailTransform : Function1<Observable<BaseResponse<GamblingDetailResult>>, ObservableSource<out BaseResponse<GamblingDetailResult>>> {
    /**
     * The cast only widens the static type, and the returned object is the argument itself.
     */
    override fun invoke(it: Observable<BaseResponse<GamblingDetailResult>>): ObservableSource<out BaseResponse<GamblingDetailResult>> = it as ObservableSource<out BaseResponse<GamblingDetailResult>>
}

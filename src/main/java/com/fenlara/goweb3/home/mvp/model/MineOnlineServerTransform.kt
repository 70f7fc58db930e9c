/*
 * Returns a BaseResponse<String> Observable unchanged, typed as an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Holds no fields, so one instance serves all callers.
 */
internal object MineOnlineServerTransform : Function1<Observable<BaseResponse<String>>, ObservableSource<out BaseResponse<String>>> {
    /**
     * This widening cast keeps the same object, so errors from the source still reach the
     * subscriber.
     */
    override fun invoke(it: Observable<BaseResponse<String>>): ObservableSource<out BaseResponse<String>> = it as ObservableSource<out BaseResponse<String>>
}

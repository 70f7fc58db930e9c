/*
 * Hands a BaseResponse<FixedPrice> stream back unchanged, retyped as an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Stateless singleton, so one shared instance serves every caller.
 */
internal object FixedPriceTransform : Function1<Observable<BaseResponse<FixedPrice>>, ObservableSource<out BaseResponse<FixedPrice>>> {
    /**
     * Nothing is mapped or filtered, and a failing source still fails downstream with its own
     * error.
     */
    override fun invoke(it: Observable<BaseResponse<FixedPrice>>): ObservableSource<out BaseResponse<FixedPrice>> = it as ObservableSource<out BaseResponse<FixedPrice>>
}

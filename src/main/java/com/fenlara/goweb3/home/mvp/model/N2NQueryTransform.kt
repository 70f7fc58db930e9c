/*
 * Passes a stream of BaseResponse<Any> through unchanged as an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

// 转换N2N查询
internal object N2NQueryTransform : Function1<Observable<BaseResponse<Any>>, ObservableSource<out BaseResponse<Any>>> {
    /**
     * The Any payload is never inspected or cast further, so any body type passes through.
     */
    override fun invoke(it: Observable<BaseResponse<Any>>): ObservableSource<out BaseResponse<Any>> = it as ObservableSource<out BaseResponse<Any>>
}

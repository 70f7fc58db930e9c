/*
 * Identity mapper for untyped base-response streams.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object AddPayPasswordMapper : (Observable<BaseResponse<Any>>) -> ObservableSource<BaseResponse<Any>> {
    /**
     * Returns the same Observable instance, so emissions, errors and completion are untouched.
     */
    override fun invoke(it: Observable<BaseResponse<Any>>) = it
}

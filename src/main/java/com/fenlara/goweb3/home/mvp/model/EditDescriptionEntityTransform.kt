/*
 * Passes an edit-response Observable through unchanged, as an ObservableSource of
 * BaseResponse<Any>.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

// 转换编辑描述信息
internal object EditDescriptionEntityTransform : Function1<Observable<BaseResponse<Any>>, ObservableSource<out BaseResponse<Any>>> {
    /**
     * Returns the same instance, so values and errors reach the caller exactly as the source
     * produces them.
     */
    override fun invoke(it: Observable<BaseResponse<Any>>): ObservableSource<out BaseResponse<Any>> = it as ObservableSource<out BaseResponse<Any>>
}

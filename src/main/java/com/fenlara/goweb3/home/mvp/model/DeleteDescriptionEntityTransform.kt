/*
 * Passes a delete-response Observable through unchanged, exposed as an ObservableSource of the
 * same BaseResponse<Any> type.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

// 转换删除描述信息
internal object DeleteDescriptionEntityTransform : Function1<Observable<BaseResponse<Any>>, ObservableSource<out BaseResponse<Any>>> {
    /**
     * This upcast cannot fail, since Observable implements ObservableSource, and it neither
     * subscribes nor changes threading.
     */
    override fun invoke(it: Observable<BaseResponse<Any>>): ObservableSource<out BaseResponse<Any>> = it as ObservableSource<out BaseResponse<Any>>
}

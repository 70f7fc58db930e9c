/*
 * Identity mapper for base responses wrapping CallUsServiceData.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.CallUsServiceData

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestCallUsServiceMapper : (Observable<BaseResponse<CallUsServiceData>>) -> ObservableSource<BaseResponse<CallUsServiceData>> {
    /**
     * Because it returns its input, applying it leaves the stream's items, errors and completion
     * exactly as they were.
     */
    override fun invoke(it: Observable<BaseResponse<CallUsServiceData>>) = it
}

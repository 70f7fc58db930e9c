/*
 * Identity mapping for a BaseResponse<Any> stream that returns the same Observable it receives.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object OtcUpdateRealNameMapper : (Observable<BaseResponse<Any>>) -> ObservableSource<BaseResponse<Any>> {
    /**
     * Nothing subscribes here, so the stream runs only when something subscribes downstream.
     */
    override fun invoke(mClient: Observable<BaseResponse<Any>>): ObservableSource<BaseResponse<Any>> {
        return mClient
    }


}

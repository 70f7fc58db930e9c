/*
 * Identity mapper for base responses with a String payload.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestBaiduOcrTokenMapper : (Observable<BaseResponse<String>>) -> ObservableSource<BaseResponse<String>> {
    /**
     * Returns the same Observable, and the string is not parsed or checked here.
     */
    override fun invoke(it: Observable<BaseResponse<String>>) = it
}

/*
 * Returns the BaseResponse<Any> Observable it is given, unchanged, without inspecting or altering
 * responses.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestOtcUpdateRealNameMapper: (Observable<BaseResponse<Any>>) -> ObservableSource<out BaseResponse<Any>> =
		{ it }

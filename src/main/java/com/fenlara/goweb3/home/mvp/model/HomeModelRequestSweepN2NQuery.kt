/*
 * Returns the BaseResponse<Any> Observable it receives, untouched, so response content reaches
 * subscribers as emitted.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestSweepN2NQueryMapper: (Observable<BaseResponse<Any>>) -> ObservableSource<out BaseResponse<Any>> =
		{ it }

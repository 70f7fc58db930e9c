/*
 * Returns the BaseResponse<Any> Observable it receives, unchanged, without checking the response.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestTradingCheckPwdMapper: (Observable<BaseResponse<Any>>) -> ObservableSource<out BaseResponse<Any>> =
		{ it }

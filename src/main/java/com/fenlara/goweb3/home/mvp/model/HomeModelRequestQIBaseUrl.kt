/*
 * Returns the QINiuUrlResult response Observable exactly as received; the widening to
 * ObservableSource<out ...> changes only its static type.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.picture.mvp.bean.QINiuUrlResult
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestQIBaseUrlMapper: (Observable<BaseResponse<QINiuUrlResult>>) -> ObservableSource<out BaseResponse<QINiuUrlResult>> =
		{ it }

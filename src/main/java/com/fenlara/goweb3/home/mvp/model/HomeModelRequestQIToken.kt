/*
 * Returns the BaseQITokenResult Observable unchanged; its element type is used directly rather
 * than wrapped in BaseResponse.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestQITokenMapper: (Observable<BaseQITokenResult>) -> ObservableSource<out BaseQITokenResult> =
		{ it }

/*
 * Returns the BaseResponse<Any> Observable unchanged, with the same types as
 * requestSweepN2NQueryMapper.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestSweepTeamQueryMapper: (Observable<BaseResponse<Any>>) -> ObservableSource<out BaseResponse<Any>> =
		{ it }

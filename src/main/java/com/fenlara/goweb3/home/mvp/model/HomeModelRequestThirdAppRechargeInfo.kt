/*
 * Returns the ThirdAppSportRechargeResult response Observable unchanged; the lambda subscribes to
 * nothing and applies no operators, so responses and errors reach subscribers exactly as emitted.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportRechargeResult
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestThirdAppRechargeInfoMapper: (Observable<BaseResponse<ThirdAppSportRechargeResult>>) -> ObservableSource<out BaseResponse<ThirdAppSportRechargeResult>> =
		{ it }

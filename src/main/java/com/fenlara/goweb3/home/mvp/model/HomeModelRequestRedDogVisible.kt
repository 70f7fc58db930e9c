/*
 * Returns the TradingInfoList response Observable unchanged, with the same types as the other
 * TradingInfoList mappers.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestRedDogVisibleMapper: (Observable<BaseResponse<TradingInfoList>>) -> ObservableSource<out BaseResponse<TradingInfoList>> =
		{ it }

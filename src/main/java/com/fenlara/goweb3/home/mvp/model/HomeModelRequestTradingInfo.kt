/*
 * Returns the TradingInfoList response Observable unchanged, with the same types as
 * requestRedDogVisibleMapper.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestTradingInfoMapper: (Observable<BaseResponse<TradingInfoList>>) -> ObservableSource<out BaseResponse<TradingInfoList>> =
		{ it }

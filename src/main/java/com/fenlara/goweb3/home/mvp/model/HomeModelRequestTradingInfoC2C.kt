/*
 * Returns the TradingInfoList response Observable unchanged, with the same types as
 * requestTradingInfoMapper.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestTradingInfoC2CMapper: (Observable<BaseResponse<TradingInfoList>>) -> ObservableSource<out BaseResponse<TradingInfoList>> =
		{ it }

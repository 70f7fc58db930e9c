/*
 * Returns the quick-trade market-list response Observable unchanged; no operators are applied, so
 * emissions, errors and completion reach subscribers exactly as produced.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.quickly.entity.QuickTradeMarketListResult
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestQuickTradeMarketListMapper: (Observable<BaseResponse<QuickTradeMarketListResult>>) -> ObservableSource<out BaseResponse<QuickTradeMarketListResult>> =
		{ it }

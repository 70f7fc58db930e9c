/*
 * Returns the create-order response Observable unchanged, with the same types as
 * requestOTCNewQuicklyMapper.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestSellMapper: (Observable<BaseResponse<CreateOrderSuccess>>) -> ObservableSource<out BaseResponse<CreateOrderSuccess>> =
		{ it }

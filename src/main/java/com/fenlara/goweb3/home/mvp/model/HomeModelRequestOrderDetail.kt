/*
 * Identity mapping for order-detail responses: the received Observable is returned itself, with
 * nothing transformed or filtered.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal val requestOrderDetailMapper: (Observable<BaseResponse<OrderDetail>>) -> ObservableSource<out BaseResponse<OrderDetail>> =
		{ it }

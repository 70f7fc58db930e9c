/*
 * Handles the reply to a buy order. On "200" it hands the returned order to the view, or reports
 * plain success when no order came back. On "211" it passes that code to the view, and any other
 * code shows the server message. A failed request shows a fixed network message.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.CreateOrderSuccess
import com.fenlara.goweb3.home.mvp.model.TradingBuyBody
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

internal class BuySubscriber(
	private val request: TradingBuyBody,
	private val presenter: HomePresenter,
	handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<CreateOrderSuccess>>(handler) {
	

	override fun onNext(result: BaseResponse<CreateOrderSuccess>) {
		if (result.code == "200") {
			if (result.data != null) {
				// The request's reserve amount and date overwrite what the response carried, so
				// the view gets the values that were submitted.
				result.data.reserveAmount = request.reserveAmount

				result.data.reserveDate = request.reserveDate

				(presenter.mRootView as HomeContract.View?)?.showLoadSuccess(
					result.data
				)
			} else
				(presenter.mRootView as HomeContract.View?)?.showLoadSuccess()
		} else if (result.code == "211") {
			(presenter.mRootView as HomeContract.View).onGetServerEntity(
				"211"
			)
		} else
			(presenter.mRootView as HomeContract.View?)?.showMessage(
				result.msg
			)
	}


	override fun onError(t: Throwable) {
		(presenter.mRootView as HomeContract.View?)?.showMessage("网络异常,请切换线路后重试")

	}

}

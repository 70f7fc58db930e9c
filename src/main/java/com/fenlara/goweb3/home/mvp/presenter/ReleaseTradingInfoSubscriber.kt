/*
 * Handles the reply to publishing trade info. On "200" it posts a RefreshTradeListEvent for the
 * request's type on the default EventBus and reports success. On "211" it passes that code to the
 * view, and other codes show the server message. targetView is enabled again after both a reply
 * and an error.
 */
package com.fenlara.goweb3.home.mvp.presenter

import android.view.View
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.ReleaseTradingBody
import com.fenlara.goweb3.mine.entity.RefreshTradeListEvent
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

internal class ReleaseTradingInfoSubscriber(
	private val request: ReleaseTradingBody,
	private val presenter: HomePresenter,
	private val targetView: View,
	handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<Any?>>(handler) {
	

	override fun onNext(result: BaseResponse<Any?>) {
		if (result.code == "200") {
			EventBus.getDefault().post(
				RefreshTradeListEvent(
					request.type
				))
			(presenter.mRootView as HomeContract.View?)?.showLoadSuccess()

		}else if (result.code == "211") {
			(presenter.mRootView as HomeContract.View).onGetServerEntity(
				"211"
			)
		} else {

			(presenter.mRootView as HomeContract.View?)?.showMessage(
				result.msg
			)
		}
		// Runs for every code, so targetView is enabled again whatever the server answered.
		targetView.isEnabled = true
	}


	override fun onError(t: Throwable) {
		// super runs first so the RxErrorHandler sees the error. Then the view is enabled again
		// and a fixed network message is shown.
		super.onError(t)
		targetView.isEnabled = true

		(presenter.mRootView as HomeContract.View?)?.showMessage("网络异常,请切换线路后重试")
	}
}

/*
 * Handles the reply to a bind-way edit. On "200" it passes the request's qrCode to the view when
 * one was set, then reports success. Any other code shows the server message.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.EditBindWayBody
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

internal class EditBindWaySubscriber(
	private val request: EditBindWayBody,
	private val presenter: HomePresenter,
	handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<Any?>>(handler) {

	override fun onNext(result: BaseResponse<Any?>) {
		if (result.code == "200") {
			// The view gets the qrCode from the request, not from the response.
			if (request.qrCode != null) {
				(presenter.mRootView as HomeContract.View).onGetServerEntity(
					request.qrCode!!
				)
			}
			(presenter.mRootView as HomeContract.View?)?.showLoadSuccess()
		} else {
			(presenter.mRootView as HomeContract.View?)?.showMessage(
				result.msg
			)
		}
	}


}

/*
 * Fills the presenter's orderList page by page. A "200" reply adds the page's records and reports
 * success. Another code or a failed request shows the load-failed state.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.mine.entity.MineOrderListResult
import com.fenlara.goweb3.mine.entity.MineOrderRequest
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

internal class HomeOrderListSubscriber(
	private val request: MineOrderRequest,
	private val presenter: HomePresenter,
	handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<MineOrderListResult>>(
	handler
) {

	override fun onNext(t: BaseResponse<MineOrderListResult>) {
		if (t.code == "200") {
			if (request.pageNo == 1)
				presenter.orderList.clear()
			// Records are added only while pageNo is at most total, so with total 0 nothing is
			// added, even on page 1, which was just cleared.
			if (request.pageNo <= t.data.total) {
				presenter.orderList.addAll(t.data.records)
			}
			(presenter.mRootView as HomeContract.View).showLoadSuccess()
		} else
			(presenter.mRootView as HomeContract.View).showLoadFailed()
	}

	override fun onError(t: Throwable) {
		(presenter.mRootView as HomeContract.View).showLoadFailed()
	}

}

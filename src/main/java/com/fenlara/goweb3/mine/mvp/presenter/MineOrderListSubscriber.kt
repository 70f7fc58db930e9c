/*
 * Applies a page of the order list response. On success the records are appended to
 * presenter.orderList and the adapter is refreshed. A failure code shows the server message and,
 * for the first page, the load-failed state.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineOrderListResult
import com.fenlara.goweb3.mine.entity.MineOrderRequest

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class MineOrderListSubscriber(private val request: MineOrderRequest,
                              private val presenter: MinePresenter,
                              rxErrorHandler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<MineOrderListResult>>(rxErrorHandler) {

    override fun onNext(result: BaseResponse<MineOrderListResult>) {
        if (result.code == "200") {
            val total = result.data.total
            // request.pageNo is checked against data.total; with pageNo 2 and total 1, nothing is
            // appended and killMyself is called instead.
            if (request.pageNo <= total) {
                presenter.orderList.addAll(result.data.records)
            } else {
                presenter.mRootView!!.killMyself()
            }
            // The adapter refresh and the load-success state run on both branches of the page
            // check.
            presenter.orderAdapter.notifyDataSetChanged()
            presenter.mRootView!!.showLoadSuccess()
        } else {
            presenter.mRootView!!.showMessage(result.msg)
            if (request.pageNo == 1) {
                presenter.mRootView!!.showLoadFailed()
            }
        }
    }
}

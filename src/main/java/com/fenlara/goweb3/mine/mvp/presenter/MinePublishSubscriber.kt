/*
 * Applies a page of the user's published items. A 200 code appends dataList to
 * presenter.publishList and refreshes publishAdapter. Any other code shows the server message and,
 * if it was the first page, marks the load as failed.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MinePublishListResult
import com.fenlara.goweb3.mine.entity.MinePublishRequest

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class MinePublishSubscriber(private val request: MinePublishRequest,
                            private val presenter: MinePresenter,
                            rxErrorHandler: RxErrorHandler
) :
        ErrorHandleSubscriber<BaseResponse<MinePublishListResult>>(rxErrorHandler) {
    override fun onNext(result: BaseResponse<MinePublishListResult>) {
        if (result.code == "200") {
            val pagesTotal = result.data.pagesTotal
            // Pages beyond pagesTotal add nothing and call killMyself, e.g. pageNo 4 with
            // pagesTotal 3.
            if (request.pageNo <= pagesTotal) {
                presenter.publishList.addAll(result.data.dataList)
            } else {
                presenter.mRootView!!.killMyself()
            }
            // Refresh and load-success happen whether or not items were added, so the view leaves
            // its loading state either way.
            presenter.publishAdapter.notifyDataSetChanged()
            presenter.mRootView!!.showLoadSuccess()
        } else {
            presenter.mRootView!!.showMessage(result.msg)
            if (request.pageNo == 1) {
                presenter.mRootView!!.showLoadFailed()
            }
        }
    }

}

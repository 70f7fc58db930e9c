/*
 * Handles one page of the promotion member list. On a "200" response it appends the page's
 * dataList to the presenter's promoteUserList and refreshes promoteUserAdapter. On any other code
 * it shows the server msg, and shows the load-failed state only for page 1. The presenter is
 * shared state and must be non-null when a result arrives.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.AppPromoteUserData

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

//我的推广- 会员列表
class AppPromoteUserListSubscriber(
    private val pageNo: Int,
    private val presenter: MinePresenter?,
    handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<AppPromoteUserData>>(handler) {

    override fun onNext(appPromoteUserEntity: BaseResponse<AppPromoteUserData>) {

        if (appPromoteUserEntity.code == "200") {
            val pagesTotal = appPromoteUserEntity.data.pagesTotal
            // A page past pagesTotal adds nothing and calls killMyself; for example, pageNo 3 with
            // pagesTotal 2. The adapter refresh and showLoadSuccess below still run in that case.
            if (pageNo <= pagesTotal) {
                presenter!!.promoteUserList.addAll(appPromoteUserEntity.data.dataList)
            } else {
                presenter!!.mRootView.killMyself()
            }
            presenter.promoteUserAdapter.notifyDataSetChanged()
            presenter.mRootView.showLoadSuccess()
        } else {
            presenter!!.mRootView.showMessage(appPromoteUserEntity.msg)
            if (pageNo == 1) {
                presenter.mRootView.showLoadFailed()
            }
        }
    }

    override fun onError(t: Throwable) {
        // super.onError hands the error to the RxErrorHandler before the first-page failure view
        // is shown.
        super.onError(t)
        if (pageNo == 1) {
            presenter!!.mRootView.showLoadFailed()
        }
    }
}

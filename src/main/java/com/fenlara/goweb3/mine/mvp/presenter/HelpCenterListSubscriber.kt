/*
 * Fills the presenter's mHelperCenterList page by page. The first page clears the list, and pages
 * within pagesTotal are appended before mHelperCenterListAdapter is refreshed. Later pages and
 * non-"200" codes call killMyself instead.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.fenlara.goweb3.mine.entity.HelperCenterResult

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

//帮助中心列表使用
class HelpCenterListSubscriber(
    private val pageNo: Int,
    private val presenter: MinePresenter?,
    errorHandler: RxErrorHandler
) : ErrorHandleSubscriber<HelperCenterResult>(errorHandler) {

    override fun onNext(helperCenterResult: HelperCenterResult) {
        if (helperCenterResult.code == "200") {
            val pagesTotal = helperCenterResult.data.pagesTotal
            // Clearing on page 1 makes a reload replace the old entries. With pagesTotal 0, page 1
            // clears the list and then calls killMyself without refreshing the adapter.
            if (pageNo == 1) {
                presenter!!.mHelperCenterList.clear()
            }
            if (pageNo <= pagesTotal) {
                presenter!!.mHelperCenterList.addAll(helperCenterResult.data.dataList)
                presenter.mHelperCenterListAdapter.notifyDataSetChanged()
            } else {
                presenter!!.mRootView.killMyself()
            }
        } else {
            presenter!!.mRootView.killMyself()
        }

    }
}

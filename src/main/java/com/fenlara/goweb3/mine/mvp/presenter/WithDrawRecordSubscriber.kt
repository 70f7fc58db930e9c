/*
 * Appends one page of withdrawal records to presenter.mWalletList and refreshes mWalletAdapter. A
 * page past pagesTotal, or any non-200 code, calls killMyself instead.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.WalletInvertData

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class WithDrawRecordSubscriber(private val pageNo: Int,
                               private val presenter: MinePresenter,
                               rxErrorHandler: RxErrorHandler)
    : ErrorHandleSubscriber<BaseResponse<WalletInvertData>>(rxErrorHandler) {
    override fun onNext(result: BaseResponse<WalletInvertData>) {
        if (result.code == "200") {
            val pageCount = result.data.pagesTotal
            // The list is never cleared here, and no load-success or load-failed state is set. For
            // example, pageNo 2 with pagesTotal 2 still appends.
            if (pageNo <= pageCount) {
                presenter.mWalletList.addAll(result.data.dataList)
                presenter.mWalletAdapter.notifyDataSetChanged()
            } else {
                presenter.mRootView!!.killMyself()
            }
        } else {
            // A failure code finishes the view rather than showing a message.
            presenter.mRootView!!.killMyself()
        }
    }
}

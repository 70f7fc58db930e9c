/*
 * Handles one page of exchange records. On "200", if the requested pageNo is within pagesTotal, it
 * appends dataList to mWalletList and refreshes mWalletAdapter. A page past the total, or any
 * non-"200" code, calls killMyself on the view.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.HomeWalletExchangeReq
import com.fenlara.goweb3.mine.entity.WalletInvertData

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

//兑换记录使用
class ExchangeRecodeSubscriber(
    private val homeWalletExchangeReq: HomeWalletExchangeReq?,
    private val presenter: MinePresenter?,
    errorHandler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<WalletInvertData>>(errorHandler) {

    override fun onNext(responseWallet: BaseResponse<WalletInvertData>) {

        if (responseWallet.code.equals("200")) {
            val pagesTotal = responseWallet.data.pagesTotal
            // Both the request and its pageNo must be non-null here. For example, pageNo 2 with
            // pagesTotal 2 still loads, but pageNo 3 calls killMyself.
            if (homeWalletExchangeReq?.pageNo!! <= pagesTotal) {
                presenter!!.mWalletList.addAll(responseWallet.data.dataList)
                presenter.mWalletAdapter.notifyDataSetChanged()
            } else {
                presenter!!.mRootView.killMyself()
            }
        } else {
            presenter!!.mRootView.killMyself()
        }

    }

}

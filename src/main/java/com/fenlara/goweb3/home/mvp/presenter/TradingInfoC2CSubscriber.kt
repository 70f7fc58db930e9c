/*
 * Handles one page of C2C trading info for the home view. Page 1 clears the shared tradingData
 * list before the code is checked, and an initial load marks each returned entry as expanded. A
 * "200" response then drives the view: hideLoading on an empty first page, showLoadSuccess while
 * pageNo is within pagesTotal, killMyself past the last page except on page 1, and showLoadEmpty
 * when pagesTotal is 0.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.TradingInfo
import com.fenlara.goweb3.home.mvp.model.TradingInfoC2CRequest
import com.fenlara.goweb3.home.mvp.model.TradingInfoList

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class TradingInfoC2CSubscriber(
    private val request: TradingInfoC2CRequest,
    private val tradingData: ArrayList<TradingInfo>,
    private val isInitLoad: Boolean,
    private val presenter: HomePresenter,
    handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<TradingInfoList>>(handler) {
    override fun onNext(result: BaseResponse<TradingInfoList>) {
        if (request.pageNo == 1) {
            tradingData.clear()
        }
        if (isInitLoad) {
            result.data?.dataList?.forEachIndexed { _, tradingInfo ->
                tradingInfo.isExpand = true
            }
        }
        if (result.code == "200") {
            val pagesTotal = result.data.pagesTotal
            if (request.pageNo == 1) {
                if (result.data.dataList.isEmpty()) {
                    (presenter.mRootView as HomeContract.View).hideLoading()
                }
            }
            // With pagesTotal 3, pages 1 to 3 call showLoadSuccess and page 4 calls killMyself.
            // With pagesTotal 0, page 1 skips both and only shows the empty state.
            if (request.pageNo <= pagesTotal) {
                (presenter.mRootView as HomeContract.View?)?.showLoadSuccess(result.data)
            } else {
                if (request.pageNo != 1) {
                    (presenter.mRootView as HomeContract.View?)?.killMyself()
                }
            }
            if (result.data.pagesTotal == 0) {
                (presenter.mRootView as HomeContract.View?)?.showLoadEmpty()
            }
        }
    }

    override fun onError(t: Throwable) {
        // Calls super first so the RxErrorHandler still handles the error, then clears the list
        // and shows the failure state.
        super.onError(t)
        tradingData.clear()
        (presenter.mRootView as HomeContract.View?)?.showLoadFailed()
    }
}

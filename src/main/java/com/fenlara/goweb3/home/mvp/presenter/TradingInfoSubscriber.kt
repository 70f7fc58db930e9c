/*
 * Handles one page of trading info for the home view, but acts only on a "200" response. On an
 * initial load, each entry is marked as expanded. The view then gets showLoadSuccess while pageNo
 * is within pagesTotal, killMyself past the last page except on page 1, and showLoadEmpty when
 * pagesTotal is 0. A successful page never clears tradingData; only an error clears it.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.model.TradingInfo
import com.fenlara.goweb3.home.mvp.model.TradingInfoBody
import com.fenlara.goweb3.home.mvp.model.TradingInfoList

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class TradingInfoSubscriber(
    private val isInitLoad: Boolean,
    private val request: TradingInfoBody,
    private val presenter: HomePresenter,
    private val tradingData: ArrayList<TradingInfo>,
    handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<TradingInfoList>>(handler) {
    override fun onNext(result: BaseResponse<TradingInfoList>) {
        if (result.code == "200") {
            val pagesTotal = result.data.pagesTotal
            if (isInitLoad) {
                result.data.dataList.forEachIndexed { _, tradingInfo ->
                    tradingInfo.isExpand = true
                }
            }
            // With pagesTotal 5, page 6 calls killMyself, and page 1 with pagesTotal 0 falls
            // through to the empty state.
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
        // The base handler reports the error before the list is cleared and the failure state is
        // shown.
        super.onError(t)
        tradingData.clear()
        (presenter.mRootView as HomeContract.View?)?.showLoadFailed()
    }
}

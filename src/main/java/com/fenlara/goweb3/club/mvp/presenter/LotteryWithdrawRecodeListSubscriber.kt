/*
 * Loads one page of recharge/withdraw records into the presenter's mLotteryRechargeRecodeList and
 * rebinds mLotteryRecodeListAdapter to it. WorldCupHistoryListSubscriber writes to the same list,
 * so the two share paging state.
 */
package com.fenlara.goweb3.club.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeResult

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class LotteryWithdrawRecodeListSubscriber( private val pageNo: Int,private val presenter:ClubPresenter,rx: RxErrorHandler) : ErrorHandleSubscriber<BaseResponse<LotteryRechargeRecodeResult>>(rx) {

    override fun onNext(result: BaseResponse<LotteryRechargeRecodeResult>) {
        if(result.code=="200"){
            val pagesTotal=result.data.pagesTotal
            // Clearing only on page 1 lets later pages accumulate, while a reload from page 1
            // starts empty.
            if(pageNo==1){
                presenter.mLotteryRechargeRecodeList.clear()
            }
            // Pages past pagesTotal add nothing and close the view; a non-200 response also closes
            // it.
            if(pageNo<=pagesTotal){
                presenter.mLotteryRechargeRecodeList.addAll(result.data.dataList)
                // The adapter is rebound only when a page was added; closing the view skips it.
                presenter.mLotteryRecodeListAdapter.setNewData(presenter.mLotteryRechargeRecodeList)
            }else{
                presenter.mRootView.killMyself()
            }
        }else{
            presenter.mRootView.killMyself()
        }
    }
}

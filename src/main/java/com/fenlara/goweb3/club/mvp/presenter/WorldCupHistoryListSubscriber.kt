/*
 * Pages history records into the presenter's mLotteryRechargeRecodeList, the list
 * LotteryWithdrawRecodeListSubscriber also fills, clearing it on page 1. A non-200 code or a page
 * beyond pagesTotal closes the view.
 */
package com.fenlara.goweb3.club.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeResult

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class WorldCupHistoryListSubscriber( private val pageNo: Int,private val presenter:ClubPresenter,rx: RxErrorHandler) : ErrorHandleSubscriber<BaseResponse<LotteryRechargeRecodeResult>>(rx) {

    override fun onNext(result: BaseResponse<LotteryRechargeRecodeResult>) {
        if(result.code=="200"){
            val pagesTotal=result.data.pagesTotal
            if(pageNo==1){
                presenter.mLotteryRechargeRecodeList.clear()
            }
            if(pageNo<=pagesTotal){
                presenter.mLotteryRechargeRecodeList.addAll(result.data.dataList)
                // notifyDataSetChanged, not setNewData, so the adapter must already be bound to
                // mLotteryRechargeRecodeList.
                presenter.mLotteryRecodeListAdapter.notifyDataSetChanged()
            }else{
                presenter.mRootView.killMyself()
            }
        }else{
            presenter.mRootView.killMyself()
        }
    }
}

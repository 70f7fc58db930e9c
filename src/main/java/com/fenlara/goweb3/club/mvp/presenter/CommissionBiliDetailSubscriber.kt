/*
 * Handles one page of a paged detail-list response: page 1 empties the presenter's
 * mMineTeamDetailList, each page up to pagesTotal appends its rows, and the adapter is then
 * rebound to that shared list. A non-200 code leaves everything unchanged.
 */
package com.fenlara.goweb3.club.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineTeamDetailListResult

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CommissionBiliDetailSubscriber( private val pageNo: Int,private val presenter:ClubPresenter,rx: RxErrorHandler) : ErrorHandleSubscriber<BaseResponse<MineTeamDetailListResult>>(rx) {

    override fun onNext(result: BaseResponse<MineTeamDetailListResult>) {
        if(result.code=="200"){
            val pagesTotal=result.data.pagesTotal
            if(pageNo==1){
                presenter.mMineTeamDetailList.clear()
            }
            // Example: pagesTotal 0 with pageNo 1 clears the list, closes the view, then still
            // rebinds the adapter to the empty list.
            if(pageNo<=pagesTotal){
                    presenter.mMineTeamDetailList.addAll(result.data.dataList)
            }else{
                presenter.mRootView.killMyself()
            }
            presenter.mineMineTeamDetailAdapter.setNewData(presenter.mMineTeamDetailList)
        }
    }
}

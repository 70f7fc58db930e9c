/*
 * Pages team members into the presenter's mTeamLevelList: page 1 clears it, pages up to pagesTotal
 * append, and a later page closes the view. MineTeamListSubscriber and
 * MineExchangeThirdTeamListSubscriber fill this same list.
 */
package com.fenlara.goweb3.club.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineTeamListResult

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class MineExchangeTeamListSubscriber( private val pageNo: Int,private val presenter:ClubPresenter,rx: RxErrorHandler) : ErrorHandleSubscriber<BaseResponse<MineTeamListResult>>(rx) {

    override fun onNext(result: BaseResponse<MineTeamListResult>) {
        if(result.code=="200"){
            val pagesTotal=result.data.pagesTotal
            if(pageNo==1){
                presenter.mTeamLevelList.clear()
            }
            if(pageNo<=pagesTotal){
                presenter.mTeamLevelList.addAll(result.data.dataList)
            }else{
                presenter.mRootView.killMyself()
            }
            // Rebinding runs on every 200 response, even after killMyself, so the adapter shows
            // whatever the shared list holds.
            presenter.mineExchangeTeamLevelAdapter.setNewData(presenter.mTeamLevelList)
        }
    }
}

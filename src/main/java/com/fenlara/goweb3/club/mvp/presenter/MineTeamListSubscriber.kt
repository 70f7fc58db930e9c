/*
 * Pages team members into the presenter's mTeamLevelList, clearing it on page 1, appending pages
 * up to pagesTotal, and closing the view past the last page. The list is shared with the exchange
 * team-list subscribers.
 */
package com.fenlara.goweb3.club.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineTeamListResult

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class MineTeamListSubscriber( private val pageNo: Int,private val presenter:ClubPresenter,rx: RxErrorHandler) : ErrorHandleSubscriber<BaseResponse<MineTeamListResult>>(rx) {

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
            // Runs for every 200 response, including the past-the-end case.
            presenter.mineTeamLevelAdapter.setNewData(presenter.mTeamLevelList)
        }
    }
}

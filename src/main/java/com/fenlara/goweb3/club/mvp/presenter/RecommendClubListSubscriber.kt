/*
 * Appends one page of clubs to the presenter's recommendClubList and refreshes either the search
 * adapter or the recommend adapter, chosen by isSearch. Errors show the server message; the failed
 * state is shown only for the first page.
 */
package com.fenlara.goweb3.club.mvp.presenter

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.RecommendClubListResult
import com.fenlara.goweb3.club.mvp.data.RecommendClubRequest

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class RecommendClubListSubscriber(private val request: RecommendClubRequest,private val presenter:ClubPresenter, private  val isSearch:Boolean,rx: RxErrorHandler) : ErrorHandleSubscriber<BaseResponse<RecommendClubListResult>>(rx) {

    override fun onNext(result: BaseResponse<RecommendClubListResult>) {
        if(result.code=="200"){
            val pagesTotal=result.data.pagesTotal
            // Nothing here clears recommendClubList on page 1, so the caller has to empty it
            // before a fresh load.
            if(request.pageNo<=pagesTotal){
                presenter.recommendClubList.addAll(result.data.dataList)
            }else{
                presenter.mRootView.killMyself()
            }
            if (isSearch){
                presenter.searchClubAdapter.notifyDataSetChanged()
            }else{
                presenter.recommendClubAdapter.notifyDataSetChanged()
            }

            presenter.mRootView.showLoadSuccess()
        }else{
            presenter.mRootView.showMessage(result.msg)
            // Later pages keep the rows already shown, so only a first-page failure switches the
            // view to the failed state.
            if(request.pageNo==1){
                presenter.mRootView.showLoadFailed()
            }
        }
    }
}

package com.fenlara.goweb3.club.mvp.presenter

import com.blankj.utilcode.util.TimeUtils
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineExchangeChildListEntity
import com.fenlara.goweb3.mine.entity.MineExchangeDerailResult
import com.fenlara.goweb3.mine.entity.MineTeamDetailListData

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Formats each record's creation time, then groups records by that string, one entry per date, also
 * across pages.
 */
class ExchangeCommissionDetailSubscriber( private val pageNo: Int,private val presenter:ClubPresenter,rx: RxErrorHandler) : ErrorHandleSubscriber<BaseResponse<MineExchangeDerailResult>>(rx) {

    override fun onNext(result: BaseResponse<MineExchangeDerailResult>) {
        if(result.code=="200"){
            val pagesTotal=result.data.pagesTotal
            if(pageNo==1){
                presenter.mMineExchangeTeamDetailList.clear()
            }
            if(pageNo<=pagesTotal){
                if(result.data.dataList.size>0){
                    for (item in result.data.dataList){
                        // createDate is in seconds; the formatted value passes through
                        // parseServerTime2 to become the grouping key.
                        val time=TimeUtils.millis2String(item.createDate * 1000)
                        item.createDateStr=presenter.parseServerTime2(time)
                    }
                    // group the records by their formatted creation date
                    val group= result.data.dataList.groupBy { it.createDateStr }
                    // groupBy keeps keys in first-seen order, so groups follow the server's record
                    // order; each group becomes one MineTeamDetailListData, unless it has the date of
                    // the entry already last in the list (a date running on from the previous page),
                    // which then takes its records.
                    for ((key,value) in group){
                        val last=presenter.mMineExchangeTeamDetailList.lastOrNull()
                        if(last!=null&&last.mouthStr==key){
                            last.dataList.addAll(value)
                            continue
                        }
                        presenter.mMineExchangeTeamDetailList.add(
                            MineTeamDetailListData(
                                value as ArrayList<MineExchangeChildListEntity>,
                                key
                            )
                        )
                    }
                }
            }else{
                presenter.mRootView.killMyself()
            }
            presenter.mMineTeamDetailListAdapter.notifyDataSetChanged()
            presenter.mRootView.showLoadSuccess()
        }else{
            // Only a failed first page shows the load-failed state; on later pages, rows already
            // shown stay.
            if(pageNo==1){
                presenter.mRootView.showLoadFailed()
            }
        }
    }
}

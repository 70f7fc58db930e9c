/*
 * Turns a page of wallet records into date groups. Each entry gets createDateStr by passing
 * TimeUtils.millis2String of its createDate through the presenter's parseServerTime2. Entries are
 * then bucketed by that string, and each bucket becomes one HomeWalletRecodeListtData appended to
 * rvHomeWalletRecodeListData, which replaces the adapter's data.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import com.blankj.utilcode.util.TimeUtils
import com.netease.nim.uikit.common.event.HomeWalletRecodeListtData
import com.netease.nim.uikit.common.event.HomeWalletUSDTRecodeEntity
import com.netease.nim.uikit.common.event.HomeWalletUSDTRecodeList

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

//钱包记录，按日期分组显示
class HomeWalletRecordsSubscriber(
    private val pageNo: Int,
    private val presenter: MinePresenter?,
    errorHandler: RxErrorHandler
) : ErrorHandleSubscriber<HomeWalletUSDTRecodeList>(errorHandler) {

    override fun onNext(homeWalletUSDTRecodeList: HomeWalletUSDTRecodeList) {
        if (homeWalletUSDTRecodeList.code == "200") {
            val pagesTotal = homeWalletUSDTRecodeList.data.pagesTotal
            // Page 1 clears the shared list so a refresh starts empty; later pages append their
            // groups after the existing ones.
            if (pageNo == 1) {
                presenter!!.rvHomeWalletRecodeListData.clear()
            }
            if (pageNo <= pagesTotal) {
                if (homeWalletUSDTRecodeList.data.dataList.size > 0) {
                    for (homeWalletUSDTRecodeEntity in homeWalletUSDTRecodeList.data.dataList) {
                        val date = homeWalletUSDTRecodeEntity.createDate
                        homeWalletUSDTRecodeEntity.createDateStr =
                            presenter!!.parseServerTime2(TimeUtils.millis2String(date))
                    }
                    val collectionsList = homeWalletUSDTRecodeList.data.dataList
                    // LinkedHashMap keeps the groups in the order their date strings first appear.
                    // For example, entries dated A, B, A give group A with two items, then group
                    // B.
                    val map: LinkedHashMap<String, ArrayList<HomeWalletUSDTRecodeEntity>> = LinkedHashMap()
                    for (item in collectionsList) {
                        val key = item.createDateStr!!
                        if (map.containsKey(key)) {
                            map[key]!!.add(item)
                        } else {
                            val list: ArrayList<HomeWalletUSDTRecodeEntity> = ArrayList()
                            list.add(item)
                            map[key] = list
                        }
                    }
                    val iterator = map.entries.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        presenter!!.rvHomeWalletRecodeListData.add(
                            HomeWalletRecodeListtData(
                                bean.value,
                                bean.key
                            )
                        )
                    }
                }
            } else {
                presenter!!.mRootView.killMyself()
            }
            // setNewData gives the adapter the whole accumulated list. This also happens after
            // killMyself for a page past pagesTotal.
            presenter!!.mHomeWalletRecodeListAdapter.setNewData(presenter.rvHomeWalletRecodeListData)
            presenter.mRootView.showLoadSuccess()
        } else {
            // Non-"200" codes show the failed state only for page 1; later pages leave the current
            // data untouched.
            if (pageNo == 1) {
                presenter!!.mRootView.showLoadFailed()
            }
        }
    }
}

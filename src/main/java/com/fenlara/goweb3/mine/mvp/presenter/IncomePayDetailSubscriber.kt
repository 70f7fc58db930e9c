/*
 * Handles one page of the wallet bill response for the presenter's bill list. Each bill's
 * timestamp is formatted through presenter.parseServerTime2, and the bills are grouped by that
 * date string into section entries. The entries are appended to presenter.rvBilList, and then the
 * adapter is refreshed. Page 1 clears the list first, so pages must arrive in order starting at 1.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import android.content.Intent

import com.blankj.utilcode.util.TimeUtils
import com.fenlara.goweb3.mine.entity.WalletBillDetailResult
import com.fenlara.goweb3.mine.entity.WalletBillListData
import com.fenlara.goweb3.mine.entity.WalletBillResult

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class IncomePayDetailSubscriber(private val pageNo: Int,
                                private val presenter: MinePresenter,
                                rxErrorHandler: RxErrorHandler
) : ErrorHandleSubscriber<WalletBillResult>(rxErrorHandler) {

    override fun onNext(result: WalletBillResult) {
        if (result.code == "200") {
            val pageCount = result.data.pagesTotal
            // Clearing only on page 1 lets later pages append to what earlier pages loaded.
            if (pageNo == 1) {
                presenter.rvBilList.clear()
            }
            // A page number past pagesTotal, e.g. page 3 of 2, means nothing is added and the view
            // is told to finish via killMyself.
            if (pageNo <= pageCount) {
                if (result.data.dataList.isNotEmpty()) {
                    for (result in result.data.dataList) {
                        // createDate is multiplied by 1000 because millis2String takes
                        // milliseconds.
                        val time = TimeUtils.millis2String(result.createDate * 1000)
                        result.createDateStr = presenter.parseServerTime2(time)
                    }
                    val list = result.data.dataList
                    // group bills by their formatted date, keeping first-seen order
                    val map = LinkedHashMap<String, ArrayList<WalletBillDetailResult>>()
                    for (bean in list) {
                        val s = bean.createDateStr
                        var arrays = map[s]
                        if (arrays == null) {
                            arrays = ArrayList()
                            map[s] = arrays
                        }
                        arrays.add(bean)
                    }
                    // Example: bills dated A, A, B become two entries, A holding two bills and
                    // then B with one. A date that spans two pages yields two separate entries.
                    for ((k, v) in map) {
                        val data = WalletBillListData(v, k)
                        presenter.rvBilList.add(data)
                    }
                }
                presenter.mRootView!!.launchActivity(Intent())
            } else {
                presenter.mRootView!!.killMyself()
            }
            presenter.walletBillAdapter.notifyDataSetChanged()
            presenter.mRootView!!.showLoadSuccess()
        } else if (pageNo == 1) {
            presenter.mRootView!!.showLoadFailed()
        }
    }
}

/*
 * Loads one page of coin news into the presenter. Each item with a timestamp gets a formatted date
 * string. The page's items are grouped by that string and appended to mCoinDetaiAdapterList. The
 * adapter is then reset with the whole list built so far and the view is told of success. A page
 * number beyond the limit calls killMyself on the view instead.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.blankj.utilcode.util.TimeUtils
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.netease.nim.uikit.common.event.CoinDetailListData
import com.netease.nim.uikit.common.event.CoinZixunChildEntity
import com.netease.nim.uikit.common.event.CoinZixunFatherResult
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

internal class CoinZixunSubscriber(
	private val pageNo: Int,
	private val presenter: HomePresenter,
	handler: RxErrorHandler
) : ErrorHandleSubscriber<CoinZixunFatherResult>(
	handler
) {

	override fun onNext(result: CoinZixunFatherResult) {
		if (result.code == 200) {
			// The page limit is total divided by 50 rounded up, so total 120 gives 3. Null
			// data throws here.
			val startPageNo = (result.data?.total!! + 49) / 50
			// Page 1 starts fresh so a refresh does not add to old results. mCoinZixunChildEntity
			// is cleared here but not refilled in this method.
			if (pageNo == 1) {
				presenter.mCoinDetaiAdapterList.clear()
				presenter.mCoinZixunChildEntity.clear()
			}
			if (pageNo <= startPageNo) {

				if (result.data!!.data!!.isNotEmpty()) {
					for (mineAccountEntity in result.data!!.data!!) {
						// Items without a timestamp keep whatever createDateStr they already had
						// and are grouped by it.
						if (mineAccountEntity.timestamp != null) {
							mineAccountEntity.createDateStr =
								presenter.parseServerTime2(
									TimeUtils.millis2String(
										mineAccountEntity.timestamp!!
									)
								)
						}

					}

					// One list entry per creation date, in the order the dates first appear
					for (item in result.data!!.data!!
						.groupBy { item ->
							item.createDateStr.toString()
						}) {
						// The cast holds because Kotlin's groupBy builds each group as an
						// ArrayList.
						val mCoinDetailListData = CoinDetailListData(
							item.value as ArrayList<CoinZixunChildEntity>,
							item.key
						)
						presenter.mCoinDetaiAdapterList.add(
							mCoinDetailListData
						)
					}
				}
			} else
				(presenter.mRootView as HomeContract.View).killMyself()
			presenter.mCoinZixunAdapter.setNewData(presenter.mCoinDetaiAdapterList)
			(presenter.mRootView as HomeContract.View).showLoadSuccess()
		} else {
			// A failed later page leaves the shown list as it is, and only a failed first page
			// shows the failure state.
			if (pageNo == 1)
				(presenter.mRootView as HomeContract.View).showLoadFailed()
		}

	}


	/**
	 * This only calls super, so a network error changes no view state here.
	 */
	override fun onError(t: Throwable) {
		super.onError(
			t
		)

	}
}

/*
 * Ends the pull-to-refresh on every outcome. On a "200" reply it also passes the wallet index data
 * to the presenter's view. The refresh layout may be null, and then that step is skipped.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.netease.nim.uikit.common.event.HomeWalletIndexData
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

internal class HomeWalletIndexSubscriber(
	private val smartRefreshView: SmartRefreshLayout?,
	private val presenter: HomePresenter,
	handler: RxErrorHandler
) : ErrorHandleSubscriber<HomeWalletIndexData>(
	handler
) {

	override fun onNext(result: HomeWalletIndexData) {
		if (result.code == "200") {
			smartRefreshView?.finishRefresh()
			(presenter.mRootView as HomeContract.View).onGetServerEntity(
				result.data
			)
			
		} else {
			smartRefreshView?.finishRefresh()
		}
	}

	/**
	 * Stops the refresh after a failure. super is not called, so the inherited handler is skipped.
	 */
	override fun onError(t: Throwable) {
		smartRefreshView?.finishRefresh()
	}



}

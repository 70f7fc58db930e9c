/*
 * Subscription callback for the income and payment detail request. It ignores the Disposable and
 * needs a non-null presenter unless isEvictProvider is true.
 */
package com.fenlara.goweb3.mine.mvp.presenter

import io.reactivex.disposables.Disposable

//订阅时，非强制刷新才显示加载
internal class IncomePayDetailOnSubscribe(
    private val isEvictProvider: Boolean,
    private val presenter: MinePresenter?
) : Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        if (!isEvictProvider) presenter!!.mRootView.showLoading()
    }

}

/*
 * Subscribe-time callback that shows the home view's loading indicator, but only when showProgress
 * is true; the Disposable is ignored.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.home.mvp.contract.HomeContract

import io.reactivex.disposables.Disposable

internal class SellUserInfoProgressAction(
    private val showProgress: Boolean,
    private val presenter: HomePresenter
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        if (showProgress) {
            (presenter.mRootView as HomeContract.View?)?.showLoading()
        }
    }
}

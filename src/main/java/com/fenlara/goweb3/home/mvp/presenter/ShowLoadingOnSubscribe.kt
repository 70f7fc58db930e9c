/*
 * Shows the view's loading state when invoked with a Disposable, but only if showProgress is true;
 * the Disposable itself is unused.
 */
package com.fenlara.goweb3.home.mvp.presenter

import com.fenlara.goweb3.home.mvp.contract.HomeContract
import io.reactivex.disposables.Disposable

class ShowLoadingOnSubscribe(private val showProgress: Boolean, private val presenter: HomePresenter) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        if (showProgress) (presenter.mRootView as HomeContract.View?)?.showLoading()
    }
}

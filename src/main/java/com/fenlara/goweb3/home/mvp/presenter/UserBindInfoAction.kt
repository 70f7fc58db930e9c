/*
 * Subscribe-time callback that takes the Disposable and does nothing with it.
 */
package com.fenlara.goweb3.home.mvp.presenter

import io.reactivex.disposables.Disposable

internal object UserBindInfoAction : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
    }
}

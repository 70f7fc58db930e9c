/*
 * A shared callback that takes a Disposable and does nothing with it.
 */
package com.fenlara.goweb3.home.mvp.presenter

import io.reactivex.disposables.Disposable

internal object IgnoreOnSubscribe    : (Disposable)->Unit {
    override fun invoke(disposable: Disposable) {
    }
}

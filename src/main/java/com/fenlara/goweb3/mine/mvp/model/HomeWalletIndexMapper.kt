/*
 * Identity mapping for an observable of wallet index data, typed as a Function1.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.netease.nim.uikit.common.event.HomeWalletIndexData

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object HomeWalletIndexMapper : Function1<Observable<HomeWalletIndexData>, ObservableSource<out HomeWalletIndexData>> {
    /**
     * The same instance comes back, so subscribing to the result subscribes to the input.
     */
    override fun invoke(it: Observable<HomeWalletIndexData>): ObservableSource<HomeWalletIndexData> {
        return it
    }
}

/*
 * Hands back an observable of coin-type entities unchanged, typed as a Kotlin function from
 * Observable to ObservableSource.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object HomeWalletCoinTypeListMapper : Function1<Observable<HomeWalletCoinTypeEntity>, ObservableSource<out HomeWalletCoinTypeEntity>> {
    /**
     * This type-checks because Observable implements ObservableSource, and no operator is added.
     */
    override fun invoke(it: Observable<HomeWalletCoinTypeEntity>): ObservableSource<HomeWalletCoinTypeEntity> {
        return it
    }
}

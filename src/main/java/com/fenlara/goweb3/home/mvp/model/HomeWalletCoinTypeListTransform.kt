/*
 * Passes an Observable of bare HomeWalletCoinTypeEntity values through unchanged, as an
 * ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource

// 转换币种列表
internal object HomeWalletCoinTypeListTransform : Function1<Observable<HomeWalletCoinTypeEntity>, ObservableSource<out HomeWalletCoinTypeEntity>> {
    /**
     * There is no BaseResponse wrapper here, and the cast only widens the static type and returns
     * the argument.
     */
    override fun invoke(it: Observable<HomeWalletCoinTypeEntity>): ObservableSource<out HomeWalletCoinTypeEntity> = it as ObservableSource<out HomeWalletCoinTypeEntity>
}

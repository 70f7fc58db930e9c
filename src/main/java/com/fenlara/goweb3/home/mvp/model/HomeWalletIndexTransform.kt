/*
 * Passes an Observable of HomeWalletIndexData through unchanged as an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.netease.nim.uikit.common.event.HomeWalletIndexData

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Stateless singleton whose element type carries no BaseResponse wrapper.
 */
internal object HomeWalletIndexTransform : Function1<Observable<HomeWalletIndexData>, ObservableSource<out HomeWalletIndexData>> {
    /**
     * Returns the argument itself, so subscription still happens downstream, not here.
     */
    override fun invoke(it: Observable<HomeWalletIndexData>): ObservableSource<out HomeWalletIndexData> =
        it as ObservableSource<out HomeWalletIndexData>
}

/*
 * Passes an Observable of HomeWalletBalanceResult through unchanged, exposed as an
 * ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.netease.nim.uikit.common.event.HomeWalletBalanceResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

// 转换钱包余额
internal object HomeWalletBalanceDataTransform : Function1<Observable<HomeWalletBalanceResult>, ObservableSource<out HomeWalletBalanceResult>> {
    /**
     * The element is the bare HomeWalletBalanceResult with no BaseResponse wrapper, and it is
     * still returned as the same instance.
     */
    override fun invoke(it: Observable<HomeWalletBalanceResult>):
            ObservableSource<out HomeWalletBalanceResult> = it as ObservableSource<out HomeWalletBalanceResult>
}

/*
 * Identity mapper for HomeWalletBalanceResult streams, used without a BaseResponse wrapper.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.netease.nim.uikit.common.event.HomeWalletBalanceResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestHomeWalletBalanceDataMapper : (Observable<HomeWalletBalanceResult>) -> ObservableSource<HomeWalletBalanceResult> {
    /**
     * Returns the input Observable unchanged, so balances arrive exactly as emitted.
     */
    override fun invoke(it: Observable<HomeWalletBalanceResult>) = it
}

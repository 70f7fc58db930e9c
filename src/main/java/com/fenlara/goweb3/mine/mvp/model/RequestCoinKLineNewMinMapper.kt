/*
 * Identity mapper for CoinLineMinResult streams, used without a BaseResponse wrapper.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.netease.nim.uikit.common.event.CoinLineMinResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestCoinKLineNewMinMapper : (Observable<CoinLineMinResult>) -> ObservableSource<CoinLineMinResult> {
    /**
     * Returns its argument unchanged.
     */
    override fun invoke(it: Observable<CoinLineMinResult>) = it
}

/*
 * Identity mapper for CoinKLineResult streams, which are not wrapped in BaseResponse.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.netease.nim.uikit.common.event.CoinKLineResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestCoinKLineNewMapper : (Observable<CoinKLineResult>) -> ObservableSource<CoinKLineResult> {
    /**
     * Returns its input unchanged.
     */
    override fun invoke(it: Observable<CoinKLineResult>) = it
}

/*
 * Identity Function1 for a stream of CoinZixunFatherResult, which, unlike the other streams in
 * these files, is not wrapped in BaseResponse.
 */
package com.fenlara.goweb3.home.mvp.model

import com.netease.nim.uikit.common.event.CoinZixunFatherResult
import io.reactivex.Observable
import io.reactivex.ObservableSource

val RequestCoinZixunMapper = object : Function1<Observable<CoinZixunFatherResult>, ObservableSource<out CoinZixunFatherResult>> {
    // Returns the input Observable unchanged.
    override fun invoke(it: Observable<CoinZixunFatherResult>): ObservableSource<out CoinZixunFatherResult> {
        return it
    }
}

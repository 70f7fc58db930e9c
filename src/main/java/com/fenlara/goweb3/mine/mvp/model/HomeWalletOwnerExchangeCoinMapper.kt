/*
 * Passes an observable of exchange-coin responses through untouched; as a Kotlin object, one
 * stateless instance serves every caller.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.netease.nim.uikit.common.event.HomeWalletOwnerExchangeCoin

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object HomeWalletOwnerExchangeCoinMapper : Function1<Observable<BaseResponse<HomeWalletOwnerExchangeCoin>>, ObservableSource<out BaseResponse<HomeWalletOwnerExchangeCoin>>> {
    /**
     * The return type narrows the declared out-projected ObservableSource to the exact response
     * type, which Kotlin allows in an override.
     */
    override fun invoke(it: Observable<BaseResponse<HomeWalletOwnerExchangeCoin>>): ObservableSource<BaseResponse<HomeWalletOwnerExchangeCoin>> {
        return it
    }
}

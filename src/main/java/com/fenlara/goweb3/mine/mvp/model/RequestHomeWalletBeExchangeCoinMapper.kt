/*
 * Identity mapper for base responses wrapping HomeWalletOwnerExchangeCoin from the uikit event
 * package.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.netease.nim.uikit.common.event.HomeWalletOwnerExchangeCoin

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestHomeWalletBeExchangeCoinMapper : (Observable<BaseResponse<HomeWalletOwnerExchangeCoin>>) -> ObservableSource<BaseResponse<HomeWalletOwnerExchangeCoin>> {
    /**
     * Returns its argument itself, and because it is an object the mapper holds no state and can
     * be shared across calls.
     */
    override fun invoke(it: Observable<BaseResponse<HomeWalletOwnerExchangeCoin>>) = it
}

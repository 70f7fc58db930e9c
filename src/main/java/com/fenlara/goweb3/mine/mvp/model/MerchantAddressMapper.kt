/*
 * Passes an observable of merchant address responses through as is; the singleton keeps no state
 * between calls.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MerchantUsdtAddressResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object MerchantAddressMapper : Function1<Observable<BaseResponse<MerchantUsdtAddressResult>>, ObservableSource<out BaseResponse<MerchantUsdtAddressResult>>> {
    /**
     * Returning the input unchanged means any scheduling set upstream still applies.
     */
    override fun invoke(it: Observable<BaseResponse<MerchantUsdtAddressResult>>): ObservableSource<BaseResponse<MerchantUsdtAddressResult>> {
        return it
    }
}

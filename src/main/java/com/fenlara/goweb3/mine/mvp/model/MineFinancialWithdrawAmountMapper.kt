/*
 * Passes an observable of withdraw-amount responses, with Int payloads, straight through.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object MineFinancialWithdrawAmountMapper : Function1<Observable<BaseResponse<Int>>, ObservableSource<out BaseResponse<Int>>> {
    /**
     * The Int payload reaches subscribers without validation or conversion.
     */
    override fun invoke(it: Observable<BaseResponse<Int>>): ObservableSource<BaseResponse<Int>> {
        return it
    }
}

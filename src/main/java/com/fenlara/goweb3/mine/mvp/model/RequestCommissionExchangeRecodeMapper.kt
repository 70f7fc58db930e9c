/*
 * Identity mapper for base responses carrying MineCommissionExchangeResult.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineCommissionExchangeResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestCommissionExchangeRecodeMapper : (Observable<BaseResponse<MineCommissionExchangeResult>>) -> ObservableSource<BaseResponse<MineCommissionExchangeResult>> {
    /**
     * Returns the same Observable instance, so whatever the upstream emits, including errors,
     * reaches downstream operators unchanged.
     */
    override fun invoke(it:  Observable<BaseResponse<MineCommissionExchangeResult>>) = it
}

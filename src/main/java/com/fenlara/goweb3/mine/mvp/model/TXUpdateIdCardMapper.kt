/*
 * Returns a TXUpdateIdCardResult response stream as is, typed as an ObservableSource.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.TXUpdateIdCardResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * This is a stateless singleton, so invoking it twice with the same Observable gives back that
 * Observable both times.
 */
internal object TXUpdateIdCardMapper :
        (Observable<BaseResponse<TXUpdateIdCardResult>>)
        -> ObservableSource<BaseResponse<TXUpdateIdCardResult>> {
    /**
     * No operators are chained, so subscribers see the source's items and errors directly.
     */
    override fun invoke(mClient: Observable<BaseResponse<TXUpdateIdCardResult>>):
            ObservableSource<BaseResponse<TXUpdateIdCardResult>> {
        return mClient
    }


}

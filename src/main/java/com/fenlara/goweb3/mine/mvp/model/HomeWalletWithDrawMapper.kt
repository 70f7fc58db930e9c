/*
 * Identity mapping over an observable of responses with an untyped Any payload.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object HomeWalletWithDrawMapper : Function1<Observable<BaseResponse<Any>>, ObservableSource<out BaseResponse<Any>>> {
    /**
     * Every payload and error passes through, since the input is returned directly.
     */
    override fun invoke(it: Observable<BaseResponse<Any>>): ObservableSource<BaseResponse<Any>> {
        return it
    }
}

/*
 * Returns a BaseResponse<Any> stream unchanged, as an ObservableSource.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object UpdatePasswordMapper :
    (Observable<BaseResponse<Any>>) -> ObservableSource<BaseResponse<Any>> {
    /**
     * Nothing subscribes here, so calling this triggers no subscription by itself.
     */
    override fun invoke(mClient: Observable<BaseResponse<Any>>): ObservableSource<BaseResponse<Any>> {
        return mClient
    }


}

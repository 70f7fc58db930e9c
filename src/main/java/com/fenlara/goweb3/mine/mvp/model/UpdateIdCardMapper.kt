/*
 * Identity mapping for a BaseResponse<Any> stream, in which the input is also the output.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object UpdateIdCardMapper : (Observable<BaseResponse<Any>>) -> ObservableSource<BaseResponse<Any>> {
    /**
     * Any emission, error or completion passes through unchanged.
     */
    override fun invoke(mClient: Observable<BaseResponse<Any>>): ObservableSource<BaseResponse<Any>> {
        return mClient
    }


}

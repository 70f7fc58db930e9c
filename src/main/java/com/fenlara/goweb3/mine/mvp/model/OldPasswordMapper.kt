/*
 * Returns its Observable of BaseResponse<Any> untouched as an ObservableSource.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * As an object, one stateless instance is shared by every caller.
 */
internal object OldPasswordMapper : (Observable<BaseResponse<Any>>) -> ObservableSource<BaseResponse<Any>> {
    override fun invoke(mClient: Observable<BaseResponse<Any>>): ObservableSource<BaseResponse<Any>> {
        return mClient
    }


}

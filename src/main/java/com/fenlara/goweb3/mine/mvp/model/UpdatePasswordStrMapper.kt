/*
 * Returns a BaseResponseStr stream unchanged as its ObservableSource.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponseStr

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object UpdatePasswordStrMapper :
        (Observable<BaseResponseStr>) -> ObservableSource<BaseResponseStr> {
    /**
     * The plain-string response type is kept, and nothing converts it to a BaseResponse.
     */
    override fun invoke(mClient: Observable<BaseResponseStr>): ObservableSource<BaseResponseStr> {
        return mClient
    }


}

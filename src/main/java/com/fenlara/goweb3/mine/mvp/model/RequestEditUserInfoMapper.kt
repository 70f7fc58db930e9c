/*
 * Identity mapper for BaseResponseStr streams, which use their own response type rather than the
 * generic BaseResponse.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponseStr

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestEditUserInfoMapper : (Observable<BaseResponseStr>) -> ObservableSource<BaseResponseStr> {
    /**
     * Returns its argument.
     */
    override fun invoke(it: Observable<BaseResponseStr>) = it
}

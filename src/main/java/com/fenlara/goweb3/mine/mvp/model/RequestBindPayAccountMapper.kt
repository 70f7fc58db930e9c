/*
 * Identity mapper for base responses carrying a BindPayAccountResult.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.BindPayAccountResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestBindPayAccountMapper : (Observable<BaseResponse<BindPayAccountResult>>) -> ObservableSource<BaseResponse<BindPayAccountResult>> {
    /**
     * Returns its argument unchanged, so a failed response or error signal passes straight through
     * to the subscriber.
     */
    override fun invoke(it:  Observable<BaseResponse<BindPayAccountResult>>) = it
}

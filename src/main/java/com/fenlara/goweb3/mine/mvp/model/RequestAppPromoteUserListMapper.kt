/*
 * Identity mapper for base responses with AppPromoteUserData payloads.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.AppPromoteUserData

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestAppPromoteUserListMapper : (Observable<BaseResponse<AppPromoteUserData>>) -> ObservableSource< BaseResponse<AppPromoteUserData>> {
    /**
     * Returns the same Observable, so items and errors reach the subscriber exactly as produced
     * upstream.
     */
    override fun invoke(it: Observable<BaseResponse<AppPromoteUserData>>) = it
}

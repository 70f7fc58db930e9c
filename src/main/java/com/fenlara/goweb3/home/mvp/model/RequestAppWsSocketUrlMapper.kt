/*
 * Pass-through Function1 for a BaseResponse<WsUrlUpdateResult> stream, with the result type
 * imported from the login package.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.login.WsUrlUpdateResult
import io.reactivex.Observable
import io.reactivex.ObservableSource

val RequestAppWsSocketUrlMapper = object : Function1<Observable<BaseResponse<WsUrlUpdateResult>>, ObservableSource<out BaseResponse<WsUrlUpdateResult>>> {
    // Nothing here inspects or stores the returned result, and the same Observable goes back.
    override fun invoke(it: Observable<BaseResponse<WsUrlUpdateResult>>): ObservableSource<out BaseResponse<WsUrlUpdateResult>> {
        return it
    }
}

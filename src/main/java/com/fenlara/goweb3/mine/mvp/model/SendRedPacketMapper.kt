/*
 * Hands back the BaseResponse<String> stream it receives, with no change.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object SendRedPacketMapper : (Observable<BaseResponse<String>>) ->
        ObservableSource<BaseResponse<String>> {
    /**
     * The parameter is the returned value, so the result is the caller's own Observable.
     */
    override fun invoke(repo: Observable<BaseResponse<String>>): ObservableSource<BaseResponse<String>> {
        return repo
    }


}

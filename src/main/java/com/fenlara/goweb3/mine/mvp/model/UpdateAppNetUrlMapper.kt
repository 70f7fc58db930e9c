/*
 * Passes an APPUrlUpdateResult response stream straight through as its ObservableSource.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.login.APPUrlUpdateResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object UpdateAppNetUrlMapper : (Observable<BaseResponse<APPUrlUpdateResult>>) -> ObservableSource<BaseResponse<APPUrlUpdateResult>> {
    /**
     * The response is not read here, so nothing in it is applied or checked on this path.
     */
    override fun invoke(repo: Observable<BaseResponse<APPUrlUpdateResult>>): ObservableSource<BaseResponse<APPUrlUpdateResult>> {
        return repo
    }


}

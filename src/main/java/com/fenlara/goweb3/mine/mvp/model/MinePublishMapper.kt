/*
 * Passes an observable of publish list responses straight through to the caller.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MinePublishListResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object MinePublishMapper : Function1<Observable<BaseResponse<MinePublishListResult>>, ObservableSource<out BaseResponse<MinePublishListResult>>> {
    /**
     * The response is not unwrapped, so subscribers still receive the full BaseResponse wrapper.
     */
    override fun invoke(it: Observable<BaseResponse<MinePublishListResult>>): ObservableSource<BaseResponse<MinePublishListResult>> {
        return it
    }
}

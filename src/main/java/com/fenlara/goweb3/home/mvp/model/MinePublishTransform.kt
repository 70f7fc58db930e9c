/*
 * Passes a stream of BaseResponse<MinePublishListResult> through unchanged as an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MinePublishListResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

// 转换我的发布列表
internal object MinePublishTransform :
    Function1<Observable<BaseResponse<MinePublishListResult>>, ObservableSource<out BaseResponse<MinePublishListResult>>> {
    /**
     * Returns the argument itself, and the cast widens the static type without being able to throw
     * for a non-null Observable.
     */
    override fun invoke(it: Observable<BaseResponse<MinePublishListResult>>): ObservableSource<out BaseResponse<MinePublishListResult>> =
        it as ObservableSource<out BaseResponse<MinePublishListResult>>
}

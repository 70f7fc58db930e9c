/*
 * Passes a stream of BaseResponse<MineOrderListResult> through unchanged as an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineOrderListResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

//转换我的订单列表
internal object MineOrderListTransform :
    Function1<Observable<BaseResponse<MineOrderListResult>>, ObservableSource<out BaseResponse<MineOrderListResult>>> {
    /**
     * No mapping or filtering is applied, so whatever the response holds, empty results included,
     * reaches the subscriber as emitted.
     */
    override fun invoke(it: Observable<BaseResponse<MineOrderListResult>>): ObservableSource<out BaseResponse<MineOrderListResult>> =
        it as ObservableSource<out BaseResponse<MineOrderListResult>>
}

/*
 * Returns an observable of order list responses unchanged, as one stateless shared object.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineOrderListResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object MineOrderListMapper : Function1<Observable<BaseResponse<MineOrderListResult>>, ObservableSource<out BaseResponse<MineOrderListResult>>> {
    /**
     * No paging, sorting or filtering of the order list happens in this step.
     */
    override fun invoke(it: Observable<BaseResponse<MineOrderListResult>>): ObservableSource<BaseResponse<MineOrderListResult>> {
        return it
    }
}

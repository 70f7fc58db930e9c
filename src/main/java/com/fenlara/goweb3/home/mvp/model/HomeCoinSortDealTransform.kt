/*
 * Forwards a stream of BaseResponse<SocketDealJsonEntity> without change, exposed as an
 * ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.data.SocketDealJsonEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Singleton with no fields, so reusing it across subscriptions shares no data.
 */
internal object HomeCoinSortDealTransform : Function1<Observable<BaseResponse<SocketDealJsonEntity>>, ObservableSource<out BaseResponse<SocketDealJsonEntity>>> {
    /**
     * Returns its argument with no operator added, so the source's scheduling and errors stay as
     * they were.
     */
    override fun invoke(it: Observable<BaseResponse<SocketDealJsonEntity>>): ObservableSource<out BaseResponse<SocketDealJsonEntity>> = it as ObservableSource<out BaseResponse<SocketDealJsonEntity>>
}

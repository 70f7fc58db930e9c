/*
 * Forwards a stream of BaseResponse<SocketIrateJsonEntity> unchanged as an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.data.SocketIrateJsonEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Because it is a Function1, it can be passed wherever a Kotlin lambda of this shape is accepted.
 */
internal object HomeCoinSortIrateTransform : Function1<Observable<BaseResponse<SocketIrateJsonEntity>>, ObservableSource<out BaseResponse<SocketIrateJsonEntity>>> {
    /**
     * No emission is touched here, so values, completion and errors come straight from the input.
     */
    override fun invoke(it: Observable<BaseResponse<SocketIrateJsonEntity>>): ObservableSource<out BaseResponse<SocketIrateJsonEntity>> = it as ObservableSource<out BaseResponse<SocketIrateJsonEntity>>
}

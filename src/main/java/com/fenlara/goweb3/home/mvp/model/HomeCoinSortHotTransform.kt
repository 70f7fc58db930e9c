/*
 * Forwards a stream of BaseResponse<SocketHotJsonEntity> unchanged as an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.data.SocketHotJsonEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * As a Kotlin object there is exactly one instance, created on first access.
 */
internal object HomeCoinSortHotTransform : Function1<Observable<BaseResponse<SocketHotJsonEntity>>, ObservableSource<out BaseResponse<SocketHotJsonEntity>>> {
    /**
     * Subscribing to the result subscribes to the original Observable, because both are the same
     * object.
     */
    override fun invoke(it: Observable<BaseResponse<SocketHotJsonEntity>>): ObservableSource<out BaseResponse<SocketHotJsonEntity>> = it as ObservableSource<out BaseResponse<SocketHotJsonEntity>>
}

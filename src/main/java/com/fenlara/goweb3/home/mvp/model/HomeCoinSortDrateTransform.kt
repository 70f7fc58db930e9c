/*
 * Forwards a stream of BaseResponse<SocketDrateJsonEntity> unchanged, retyped as an
 * ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.data.SocketDrateJsonEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Keeps no state, and each call depends only on its argument.
 */
internal object HomeCoinSortDrateTransform : Function1<Observable<BaseResponse<SocketDrateJsonEntity>>, ObservableSource<out BaseResponse<SocketDrateJsonEntity>>> {
    /**
     * Observable already implements ObservableSource, so this cast widens the type and never
     * throws.
     */
    override fun invoke(it: Observable<BaseResponse<SocketDrateJsonEntity>>): ObservableSource<out BaseResponse<SocketDrateJsonEntity>> = it as ObservableSource<out BaseResponse<SocketDrateJsonEntity>>
}

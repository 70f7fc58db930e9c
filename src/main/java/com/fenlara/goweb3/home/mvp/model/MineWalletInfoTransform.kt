/*
 * Passes a stream of BaseResponse<MineWalletInfo> through unchanged as an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineWalletInfo

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * This singleton implements Function1, so it can be handed to any parameter that takes a function
 * of this shape.
 */
internal object MineWalletInfoTransform :
    Function1<Observable<BaseResponse<MineWalletInfo>>, ObservableSource<out BaseResponse<MineWalletInfo>>> {
    /**
     * Nothing subscribes here, and the chain starts only when a downstream observer subscribes.
     */
    override fun invoke(it: Observable<BaseResponse<MineWalletInfo>>): ObservableSource<out BaseResponse<MineWalletInfo>> =
        it as ObservableSource<out BaseResponse<MineWalletInfo>>
}

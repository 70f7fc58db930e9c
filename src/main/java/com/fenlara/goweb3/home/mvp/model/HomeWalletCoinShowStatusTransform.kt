/*
 * Passes a stream of BaseResponse holding a MutableList of HomeWalletContinShowEntity through
 * unchanged as an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource

// 转换币种是否显示隐藏
internal object HomeWalletCoinShowStatusTransform : Function1<Observable<BaseResponse<MutableList<HomeWalletContinShowEntity>>>, ObservableSource<out BaseResponse<MutableList<HomeWalletContinShowEntity>>>> {
    /**
     * The emitted list is not copied and stays mutable, so a subscriber that edits it changes what
     * any other holder of that list sees.
     */
    override fun invoke(it: Observable<BaseResponse<MutableList<HomeWalletContinShowEntity>>>): ObservableSource<out BaseResponse<MutableList<HomeWalletContinShowEntity>>> =
        it as ObservableSource<out BaseResponse<MutableList<HomeWalletContinShowEntity>>>
}

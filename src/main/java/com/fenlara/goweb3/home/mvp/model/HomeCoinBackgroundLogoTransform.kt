/*
 * Forwards a stream of BaseResponse holding a list of HomeCoinBackgroundLogoResult, unchanged, as
 * an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.netease.nim.uikit.common.event.HomeCoinBackgroundLogoResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.List

/**
 * The list type in this signature comes from the java.util.List import.
 */
internal object HomeCoinBackgroundLogoTransform : Function1<Observable<BaseResponse<List<HomeCoinBackgroundLogoResult>>>, ObservableSource<out BaseResponse<List<HomeCoinBackgroundLogoResult>>>> {
    /**
     * Whatever list the response carries, empty included, passes through untouched, and only the
     * outer stream's static type changes.
     */
    override fun invoke(it: Observable<BaseResponse<List<HomeCoinBackgroundLogoResult>>>): ObservableSource<out BaseResponse<List<HomeCoinBackgroundLogoResult>>> =
        it as ObservableSource<out BaseResponse<List<HomeCoinBackgroundLogoResult>>>
}

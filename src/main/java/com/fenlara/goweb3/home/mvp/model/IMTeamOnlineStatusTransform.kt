/*
 * Passes a stream of BaseResponse holding a list of MTeamOnlineStatusResult through unchanged as
 * an ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.netease.nim.uikit.common.event.MTeamOnlineStatusResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.List

// 转换IM团队上线状态
internal object IMTeamOnlineStatusTransform : Function1<Observable<BaseResponse<List<MTeamOnlineStatusResult>>>, ObservableSource<out BaseResponse<List<MTeamOnlineStatusResult>>>> {
    /**
     * The list type is the imported java.util.List, and the list and its elements reach
     * subscribers exactly as the source emitted them, empty lists included.
     */
    override fun invoke(it: Observable<BaseResponse<List<MTeamOnlineStatusResult>>>): ObservableSource<out BaseResponse<List<MTeamOnlineStatusResult>>> =
        it as ObservableSource<out BaseResponse<List<MTeamOnlineStatusResult>>>

}

/*
 * Passes an observable of OTC invite data responses through without changes.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineOTCInviteData

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object MineOTCInviteMapper : Function1<Observable<BaseResponse<MineOTCInviteData>>, ObservableSource<out BaseResponse<MineOTCInviteData>>> {
    /**
     * The same instance is returned, so the source keeps its hot or cold behaviour.
     */
    override fun invoke(it: Observable<BaseResponse<MineOTCInviteData>>): ObservableSource<BaseResponse<MineOTCInviteData>> {
        return it
    }
}

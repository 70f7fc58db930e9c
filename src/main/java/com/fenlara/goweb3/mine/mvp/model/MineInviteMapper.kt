/*
 * Returns an observable of invite data responses exactly as received, typed as a Kotlin Function1.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.MineInviteData

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object MineInviteMapper : Function1<Observable<BaseResponse<MineInviteData>>, ObservableSource<out BaseResponse<MineInviteData>>> {
    /**
     * Each subscription to the result is a subscription to the input itself.
     */
    override fun invoke(it: Observable<BaseResponse<MineInviteData>>): ObservableSource<BaseResponse<MineInviteData>> {
        return it
    }
}

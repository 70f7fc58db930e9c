/*
 * Returns an observable of club detail responses unchanged, so it can fill an
 * Observable-to-ObservableSource function slot.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.ClubDetailResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object MineClubDetailMapper : Function1<Observable<BaseResponse<ClubDetailResult>>, ObservableSource<out BaseResponse<ClubDetailResult>>> {
    /**
     * Nothing is subscribed or transformed here, so the call has no side effects.
     */
    override fun invoke(it: Observable<BaseResponse<ClubDetailResult>>): ObservableSource<BaseResponse<ClubDetailResult>> {
        return it
    }
}

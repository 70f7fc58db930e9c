/*
 * Identity mapping for an observable of responses carrying an Int status.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object NewPeopleOpenStatusMapper : Function1<Observable<BaseResponse<Int>>, ObservableSource<out BaseResponse<Int>>> {
    /**
     * The Int status is passed on without being interpreted here.
     */
    override fun invoke(it: Observable<BaseResponse<Int>>): ObservableSource<BaseResponse<Int>> {
        return it
    }
}

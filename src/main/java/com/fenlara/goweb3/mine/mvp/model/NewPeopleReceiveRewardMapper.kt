/*
 * Passes an Observable of BaseResponseStr straight through as its ObservableSource, adding no
 * operators.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponseStr

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 领取新人任务奖励
 */
internal object NewPeopleReceiveRewardMapper :
        (Observable<BaseResponseStr>)
        -> ObservableSource<BaseResponseStr> {
    /**
     * An Observable is itself an ObservableSource, so the input can be returned with no wrapping.
     */
    override fun invoke(mClient: Observable<BaseResponseStr>): ObservableSource<BaseResponseStr> {
        return mClient
    }


}

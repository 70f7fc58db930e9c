/*
 * Returns the PayPasswordExistResult stream as received, without a BaseResponse wrapper.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.mine.entity.PayPasswordExistResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 查询用户支付密码是否存在
 */
internal object PayPasswordExistMapper : (Observable<PayPasswordExistResult>) -> ObservableSource<PayPasswordExistResult> {
    /**
     * The item type stays PayPasswordExistResult because nothing maps or unwraps the items.
     */
    override fun invoke(mClient: Observable<PayPasswordExistResult>): ObservableSource<PayPasswordExistResult> {
        return mClient
    }


}

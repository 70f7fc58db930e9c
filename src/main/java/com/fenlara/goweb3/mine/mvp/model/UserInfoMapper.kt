/*
 * Passes a LoginResult response stream through untouched, typed as an ObservableSource.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.login.LoginResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 查询用户信息
 */
internal object UserInfoMapper : (Observable<BaseResponse<LoginResult>>)
-> ObservableSource<BaseResponse<LoginResult>> {
    /**
     * The same Observable instance comes back, so any operators the caller already attached stay
     * in effect.
     */
    override fun invoke(mClient: Observable<BaseResponse<LoginResult>>): ObservableSource<BaseResponse<LoginResult>> {
        return mClient
    }


}

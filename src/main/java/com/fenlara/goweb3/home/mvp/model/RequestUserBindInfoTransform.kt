/*
 * Identity function object: the delegated lambda returns the given
 * BaseResponse<UserBalanceBindInfo> Observable unchanged, widened to ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

object RequestUserBindInfoTransform : (Observable<BaseResponse<UserBalanceBindInfo>>) -> ObservableSource<out BaseResponse<UserBalanceBindInfo>> by({ it })

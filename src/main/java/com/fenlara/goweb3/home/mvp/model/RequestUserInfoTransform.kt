/*
 * Invoking this object returns the same BaseResponse<LoginResult> Observable it receives, so no
 * operators are added to the stream.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.login.LoginResult

import io.reactivex.Observable
import io.reactivex.ObservableSource

object RequestUserInfoTransform : (Observable<BaseResponse<LoginResult>>) -> ObservableSource<out BaseResponse<LoginResult>> by({ it })

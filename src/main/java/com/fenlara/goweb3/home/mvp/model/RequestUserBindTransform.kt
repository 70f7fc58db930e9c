/*
 * Passes a BaseResponse<UserTradingBind> Observable straight through; the delegated lambda only
 * widens its static type to ObservableSource.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource

object RequestUserBindTransform : (Observable<BaseResponse<UserTradingBind>>) -> ObservableSource<out BaseResponse<UserTradingBind>> by({ it })

/*
 * Identity Function1 for a BaseResponse<TradingInfo> stream, which keeps the payload type from end
 * to end.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

val RefreshTradingMapper = object : Function1<Observable<BaseResponse<TradingInfo>>, ObservableSource<out BaseResponse<TradingInfo>>> {
    // No mapping, filtering or threading is added here.
    override fun invoke(it: Observable<BaseResponse<TradingInfo>>): ObservableSource<out BaseResponse<TradingInfo>> {
        return it
    }
}

/*
 * Identity Function1 for a stream of BaseResponse carrying a single APPNotificationEntity.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

val RequestAppNotificationMapper = object : Function1<Observable<BaseResponse<APPNotificationEntity>>, ObservableSource<out BaseResponse<APPNotificationEntity>>> {
    // Gives back the input Observable, so each emission and error reaches the subscriber
    // unchanged.
    override fun invoke(it: Observable<BaseResponse<APPNotificationEntity>>): ObservableSource<out BaseResponse<APPNotificationEntity>> {
        return it
    }
}

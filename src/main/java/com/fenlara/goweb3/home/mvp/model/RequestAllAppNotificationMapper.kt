/*
 * Identity Function1 over a stream of BaseResponse holding a list of APPNotificationEntity.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

val RequestAllAppNotificationMapper = object : Function1<Observable<BaseResponse<List<APPNotificationEntity>>>, ObservableSource<out BaseResponse<List<APPNotificationEntity>>>> {
    // The list is neither copied nor filtered, so whatever payload arrives reaches the subscriber
    // unchanged, empty lists included.
    override fun invoke(it: Observable<BaseResponse<List<APPNotificationEntity>>>): ObservableSource<out BaseResponse<List<APPNotificationEntity>>> {
        return it
    }
}

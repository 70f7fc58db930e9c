/*
 * Identity mapper for base responses wrapping an APPNotificationEntity from the home model
 * package.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestAppNotificationMapper : (Observable<BaseResponse<APPNotificationEntity>>) -> ObservableSource< BaseResponse<APPNotificationEntity>> {
    /**
     * Returns its argument unchanged, since an Observable already satisfies the declared
     * ObservableSource return type.
     */
    override fun invoke(it: Observable<BaseResponse<APPNotificationEntity>>) = it
}

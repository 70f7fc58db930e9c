/*
 * Identity mapper for base responses carrying a BaiDuFaceUrl payload.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.BaiDuFaceUrl

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestBaiDuFaceUrlMapper : (Observable<BaseResponse<BaiDuFaceUrl>>) -> ObservableSource<BaseResponse<BaiDuFaceUrl>> {
    /**
     * Returns the input Observable itself, with no filter or thread switch applied.
     */
    override fun invoke(it: Observable<BaseResponse<BaiDuFaceUrl>>) = it
}

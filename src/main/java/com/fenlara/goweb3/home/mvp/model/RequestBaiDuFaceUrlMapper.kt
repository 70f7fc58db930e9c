/*
 * Identity Function1 for a stream of BaseResponse<BaiDuFaceUrl>, with that type coming from the
 * mine.entity package.
 */
package com.fenlara.goweb3.home.mvp.model

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.BaiDuFaceUrl
import io.reactivex.Observable
import io.reactivex.ObservableSource

val RequestBaiDuFaceUrlMapper = object : Function1<Observable<BaseResponse<BaiDuFaceUrl>>, ObservableSource<out BaseResponse<BaiDuFaceUrl>>> {
    // The response is neither unwrapped nor validated here.
    override fun invoke(it: Observable<BaseResponse<BaiDuFaceUrl>>): ObservableSource<out BaseResponse<BaiDuFaceUrl>> {
        return it
    }
}

/*
 * Two Retrofit POST calls that send no body and return RxJava Observables, each carrying a
 * Domain-Name header naming baseUrl. The second wraps its zone and url pair in BaseResponse.
 */
package com.fenlara.goweb3.picture.mvp

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.picture.mvp.bean.QINiuUrlResult

import io.reactivex.Observable

import retrofit2.http.Headers
import retrofit2.http.POST

interface MomentsService {

    /**
     * 获取七牛的Token
     */
    @POST("tools/app/qiniu2")
    @Headers("Domain-Name: baseUrl")
    fun requestQiToken(): Observable<BaseQITokenResult>

    /**
     * 获取七牛的Token，根据获得的Base_Url
     * 创建不同的七牛链接
     */
    @POST("tools/app/qiniucdn")
    @Headers("Domain-Name: baseUrl")
    fun requestQiTokenBaseUrl(): Observable<BaseResponse<QINiuUrlResult>>
}

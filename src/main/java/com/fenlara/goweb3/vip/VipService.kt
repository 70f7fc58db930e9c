/*
 * Declares the Retrofit POST endpoints for the VIP club, covering account and level info, exchange
 * and points history, order detail and save, and converting points to balance. Each method returns
 * an RxJava Observable of a BaseResponse, so no request goes out until something subscribes.
 * Methods with a @Body parameter send that object as the request body.
 */
package com.fenlara.goweb3.vip

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.CurrentVipInfoResult
import com.fenlara.goweb3.login.LoginResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface VipService {
    /**
     * Every endpoint here sends this same Domain-Name header with the value baseUrl.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("user/getInfo")
    fun requestUserInfo():
            Observable<BaseResponse<LoginResult>>

    @Headers("Domain-Name: baseUrl")
    @POST("club/vip/info")
    fun requestVipCenterInfo():
            Observable<BaseResponse<VipCenerInfoData>>
    @Headers("Domain-Name: baseUrl")
    @POST("club/vip/promotion/detail")
    fun requestVIPPromotionPicture():
            Observable<BaseResponse<String>>

    @Headers("Domain-Name: baseUrl")
    @POST("club/vip/exchange/record")
    fun requestVipExchangeRecode(@Body request: VipExchangeRecodeRequest):
            Observable<BaseResponse<VipExchangeRecodeResult>>

    /**
     * Points records parse into VipExchangeRecodeResult, the same type that exchange records use.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("club/vip/points/record")
    fun requestVipFanliRecode(@Body request: VipFanliRecodeRequest):
            Observable<BaseResponse<VipExchangeRecodeResult>>

    /**
     * Sends the order id and yields one VipOrderDetailResult.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("club/vip/exchange/detail")
    fun requestVipOrderDetail(@Body request: VipOrderDetailRequest):
            Observable<BaseResponse<VipOrderDetailResult>>

    /**
     * The payload is typed Any, so only the BaseResponse wrapper has a known shape.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("club/vip/exchange/save")
    fun requestVipExchangeSave(@Body request: VipExchangeRequest):
            Observable<BaseResponse<Any>>

    @Headers("Domain-Name: baseUrl")
    @POST("club/vip/level/info")
    fun requestCurrentVipInfo():
            Observable<BaseResponse<CurrentVipInfoResult>>

    @Headers("Domain-Name: baseUrl")
    @POST("club/vip/withdrawal/data")
    fun requestVipWithDrawInfoData():
            Observable<BaseResponse<VipWithDrawInfoData>>

    @Headers("Domain-Name: baseUrl")
    @POST("club/vip/point/to/balance")
    fun requestVipWithDraw(@Body request: VipWithDrawRequest):
            Observable<BaseResponse<Any>>


    /**
     * Takes no body and returns the token as a plain String payload.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("club/vip/point/to/balance/token ")
    fun requestVipWithDrawToken():
            Observable<BaseResponse<String>>
}

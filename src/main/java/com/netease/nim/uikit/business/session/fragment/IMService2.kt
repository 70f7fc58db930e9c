/*
 * Declares three Retrofit POST calls on otc-order paths: fetching an order's detail, confirming
 * receipt of a transfer and cancelling an appeal, the last two with an untyped payload. Each call
 * sends its argument as the request body with a Domain-Name header of baseUrl. Each returns an
 * RxJava Observable of BaseResponse, so the request runs only once it is subscribed.
 */
package com.netease.nim.uikit.business.session.fragment

import com.netease.nim.uikit.common.OrderActionBody
import com.netease.nim.uikit.common.OrderDetail
import com.netease.nim.uikit.common.OrderReceiveOrPayBody
import com.netease.nim.uikit.common.http.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface IMService2 {
    //订单详情
    @Headers("Domain-Name: baseUrl")
    @POST("otc-order/detail")
    fun getOtcDetailDetail(@Body request: OrderActionBody): Observable<BaseResponse<OrderDetail>>

    //确认收到转账
    @Headers("Domain-Name: baseUrl")
    @POST("otc-order/collect")
    fun requestConfirmReceive(@Body request: OrderReceiveOrPayBody): Observable<BaseResponse<Any>>

    //撤销申诉
    @Headers("Domain-Name: baseUrl")
    @POST("otc-order/appealCancel")
    fun requestCancelAppeal(@Body request: OrderActionBody): Observable<BaseResponse<Any>>
}

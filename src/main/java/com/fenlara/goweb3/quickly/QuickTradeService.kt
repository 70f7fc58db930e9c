/*
 * Declares the Retrofit endpoints for the quick exchange feature. They cover the user's payment
 * accounts, the market listing, the order lifecycle, the pending-item list and the merchant's
 * order-taking switch. Each call is a POST. When a call takes a body, the body is serialized from
 * a request entity. Each call returns an RxJava Observable that wraps the result in BaseResponse.
 * The interface holds no state and imposes no call order, so sequencing is up to callers, such as
 * placing an order before marking it paid.
 */
package com.fenlara.goweb3.quickly

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.quickly.entity.QuickTradeMarketListRequest
import com.fenlara.goweb3.quickly.entity.QuickTradeMarketListResult
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderDetailResult
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderEntity
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderListRequest
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderReceiveRequest
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentDeleteRequest
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentEditRequest
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentInsertRequest
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentWaysEntity
import com.fenlara.goweb3.quickly.entity.QuickTradeReceiveOrderRequest
import com.fenlara.goweb3.quickly.entity.QuickTradeReceiveOrderResult

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every method carries the Domain-Name: baseUrl header, so how that header is resolved applies to
 * all of them alike. Five order calls use QuickTradeOrderReceiveRequest as their body: place,
 * cancel, mark paid, mark received and detail. A change to that entity therefore affects all five
 * requests. Three calls send no body at all: releaseQuickTradePaymentList,
 * requestQuickTradeOrderingStatus and requestQuickTradeReceiveOrderDetail.
 */
interface QuickTradeService {

    /**
     * 用户收款方式列表
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/account/list")
    fun releaseQuickTradePaymentList(
    ): Observable<BaseResponse<List<QuickTradePaymentWaysEntity>>>

    /**
     * 添加新的收款方式
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/account/save")
    fun requestReleaseQuickTradePaymentInsert(
            @Body requestBody: QuickTradePaymentInsertRequest
    ): Observable<BaseResponse<String>>

    /**
     * 修改某个收款方式
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/account/update")
    fun requestEditQuickTradePayment(
        @Body requestBody: QuickTradePaymentEditRequest
    ): Observable<BaseResponse<String>>

    /**
     * 删除某个收款方式
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/account/del")
    fun requestDeleteQuicklyPaymentWay(
        @Body requestBody: QuickTradePaymentDeleteRequest
    ): Observable<BaseResponse<Any>>

    /**
     * 获取 快捷兑换 的广告列表
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/order/marketList")
    fun requestQuickTradeMarketList(
        @Body requestBody: QuickTradeMarketListRequest
    ): Observable<BaseResponse<QuickTradeMarketListResult>>

    /**
     * 快捷兑换下单
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/order/place")
    fun requestQuickTradeOrderReceive(
        @Body requestBody: QuickTradeOrderReceiveRequest
    ): Observable<BaseResponse<String>>

    /**
     * 获取兑换竟单列表
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/order/orderList")
    fun requestQuickTradeOrderList(
        @Body requestBody: QuickTradeOrderListRequest
    ): Observable<BaseResponse<QuickTradeOrderEntity>>

    /**
     * 取消兑换竟单
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/order/close")
    fun requestQuickTradeOrderCancel(
        @Body requestBody: QuickTradeOrderReceiveRequest
    ): Observable<BaseResponse<String>>

    /**
     * 标记已经付款
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/order/payment")
    fun requestQuickTradeOrderHavePayment(
        @Body requestBody: QuickTradeOrderReceiveRequest
    ): Observable<BaseResponse<String>>

    /**
     * 标记已经收款
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/order/receipt")
    fun requestQuickTradeOrderHaveCollect(
        @Body requestBody: QuickTradeOrderReceiveRequest
    ): Observable<BaseResponse<String>>

    /**
     * 获取兑换订单详情
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/order/detail")
    fun requestQuickTradeOrderDetail(
        @Body requestBody: QuickTradeOrderReceiveRequest
    ): Observable<BaseResponse<QuickTradeOrderDetailResult>>

    /**
     * 获取快捷兑换订单待办事项
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/order/pendingList")
    fun requestQuickTradeOrderingStatus(
    ): Observable<BaseResponse<List<Int>>>

    /**
     * 获取快捷兑换接单开关详情
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/merchant/detail")
    fun requestQuickTradeReceiveOrderDetail(
    ): Observable<BaseResponse<List<QuickTradeReceiveOrderResult>>>

    /**
     * 修改接单开关详情
     */
    @Headers("Domain-Name: baseUrl")
    @POST("quickpack/merchant/update")
    fun requestUpdateQuickTradeReceiveOrder(
            @Body request: QuickTradeReceiveOrderRequest
    ): Observable<BaseResponse<Any>>

}

/*
 * Defines the two sides of the quick-coin C2C trade screens. The View side receives results
 * through callbacks. The Model side exposes each backend call as an RxJava Observable, so results
 * and errors arrive through a subscriber rather than as return values. Several Model calls share
 * one request body, QuickTradeOrderReceiveRequest: order detail, receive, payment notice, cancel
 * and collect. The payment-channel call emits a List, but onQuickTradePaymentList takes an
 * ArrayList, so the list must be copied or converted before it is passed on.
 */
package com.fenlara.goweb3.quickly.mvp.contract

import android.content.Context

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.login.LoginResult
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
import com.zennolin.mcas.mvp.IModel
import com.zennolin.mcas.mvp.IView

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Nests View and Model under one name, so a screen and its data source are declared against the
 * same contract.
 */
interface QuickTradeContract {

    /**
     * Every callback except provideContext has an empty default body. An implementing screen
     * overrides only the results it shows; a callback it leaves alone drops its data without
     * error.
     */
    interface View : IView{
        /**
         * Has no default and must return a live Context, because QuickTradeModule calls it to
         * build the layout manager and the loading dialog.
         */
        fun provideContext(): Context

        //快币支付渠道列表
        fun onQuickTradePaymentList(paymentWaysList:ArrayList<QuickTradePaymentWaysEntity>){}

        //查询接单情况
        fun onQuickTradeReceiveOrder(data:List<QuickTradeReceiveOrderResult>?){}

        //查询是否仍未接单
        fun onQuickTradeReceiveOrder2(data: QuickTradeReceiveOrderResult?){}

        //取消通知
        fun onCancelOrderSuccess(){}
    }

    /**
     * The receive-order calls return a nullable-friendly list, while onQuickTradeReceiveOrder2
     * takes a single nullable result, so the caller picks or derives one entry itself.
     */
    interface Model : IModel {

        /**
         * This is the only call whose result is not wrapped in BaseResponse.
         */
        fun requestQIToken(): Observable<BaseQITokenResult>

        //我在做多少单打接新订单
        fun requestQuickTradeOrderingStatus(): Observable<BaseResponse<List<Int>>>

        //获取我的订单列表
        fun requestQuickTradeOrderList(requestBody: QuickTradeOrderListRequest): Observable<BaseResponse<QuickTradeOrderEntity>>

        //获取我的订单详情
        fun requestQuickTradeOrderDetail(requestBody: QuickTradeOrderReceiveRequest): Observable<BaseResponse<QuickTradeOrderDetailResult>>

        //交易行情列表接口
        fun requestQuickTradeMarketList(requestBody: QuickTradeMarketListRequest): Observable<BaseResponse<QuickTradeMarketListResult>>

        //接单
        fun requestQuickTradeOrderReceive(requestBody: QuickTradeOrderReceiveRequest): Observable<BaseResponse<String>>

        //已付款、收款通知
        fun requestQuickTradeOrderHavePayment(requestBody: QuickTradeOrderReceiveRequest): Observable<BaseResponse<String>>

        //取消交易
        fun requestQuickTradeOrderCancel(requestBody: QuickTradeOrderReceiveRequest): Observable<BaseResponse<String>>

        //已收款
        fun requestQuickTradeOrderHaveCollect(requestBody: QuickTradeOrderReceiveRequest): Observable<BaseResponse<String>>

        //获取用户信息
        fun requestUserInfo(): Observable<BaseResponse<LoginResult>>

        //快币支付渠道列表
        fun releaseQuickTradePaymentList(): Observable<BaseResponse<List<QuickTradePaymentWaysEntity>>>

        //删除快币支付渠道
        fun requestDeleteQuicklyPaymentWay(requestBody: QuickTradePaymentDeleteRequest): Observable<BaseResponse<Any>>

        //编辑快币支付渠道
        fun requestEditQuickTradePayment(requestBody: QuickTradePaymentEditRequest): Observable<BaseResponse<String>>

        //添加快币支付渠道
        fun requestReleaseQuickTradePaymentInsert(requestBody: QuickTradePaymentInsertRequest): Observable<BaseResponse<String>>

        //查询接单情况
        fun requestQuickTradeReceiveOrderDetail(): Observable<BaseResponse<List<QuickTradeReceiveOrderResult>>>

        //更新接单情况
        fun requestUpdateQuickTradeReceiveOrder(request: QuickTradeReceiveOrderRequest): Observable<BaseResponse<Any>>
    }
}

/*
 * Connects the quick-trade contract to remote endpoints. Each method gets a Retrofit service proxy
 * from the repository manager inherited from BaseModel, calls one endpoint and returns that call's
 * Observable. The token and user-info methods use MineService, and all the others use
 * QuickTradeService. The class keeps no state of its own, so the methods can be called in any
 * order. No schedulers or error handling are applied here, so the subscriber chooses threads and
 * handles failures.
 */
package com.fenlara.goweb3.quickly.mvp.model

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.mvp.MineService
import com.fenlara.goweb3.quickly.QuickTradeService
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
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.integration.IRepositoryManager
import com.zennolin.mcas.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Dagger builds this through the injected constructor, and ActivityScope shares one instance
 * within an activity's component. The manager goes straight to BaseModel, which is where
 * mRepositoryManager comes from.
 */
@ActivityScope
class QuickTradeModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    QuickTradeContract.Model {
    /**
     * Observable.just evaluates its argument at once, so obtaining the service and building the
     * endpoint Observable happen when this method runs, not when someone subscribes. flatMap
     * subscribes to that inner Observable only once the returned stream is subscribed, then passes
     * on its items and errors unchanged. Every method below repeats this pattern.
     */
    override fun requestQIToken(): Observable<BaseQITokenResult> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestQiToken()
        ).flatMap { observable -> observable }
    }

    /**
     * Takes no request body. The payment-way list reaches the caller still wrapped in
     * BaseResponse, so the caller checks the envelope before reading the list.
     */
    override fun releaseQuickTradePaymentList(): Observable<BaseResponse<List<QuickTradePaymentWaysEntity>>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .releaseQuickTradePaymentList()
        ).flatMap { observable -> observable }
    }

    /**
     * The body is forwarded as given. The String payload of the response is not read or checked
     * here.
     */
    override fun requestReleaseQuickTradePaymentInsert(requestBody: QuickTradePaymentInsertRequest): Observable<BaseResponse<String>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestReleaseQuickTradePaymentInsert(requestBody)
        ).flatMap { observable -> observable }
    }

    /**
     * Same flow as the insert call, but with the edit request type and the edit endpoint.
     */
    override fun requestEditQuickTradePayment(requestBody: QuickTradePaymentEditRequest): Observable<BaseResponse<String>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestEditQuickTradePayment(requestBody)
        ).flatMap { observable -> observable }
    }

    /**
     * The market list request carries whatever filters the caller set, and the result type wraps
     * the listing.
     */
    override fun requestQuickTradeMarketList(requestBody: QuickTradeMarketListRequest): Observable<BaseResponse<QuickTradeMarketListResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestQuickTradeMarketList(requestBody)
        ).flatMap { observable -> observable }
    }

    /**
     * QuickTradeOrderReceiveRequest is the body here and for the detail, have-payment, cancel and
     * have-collect calls below. One request type therefore drives several different order actions.
     */
    override fun requestQuickTradeOrderReceive(requestBody: QuickTradeOrderReceiveRequest): Observable<BaseResponse<String>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestQuickTradeOrderReceive(requestBody)
        ).flatMap { observable -> observable }
    }

    /**
     * Only this order call returns a typed result, QuickTradeOrderDetailResult. The other order
     * actions return a String payload.
     */
    override fun requestQuickTradeOrderDetail(requestBody: QuickTradeOrderReceiveRequest): Observable<BaseResponse<QuickTradeOrderDetailResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestQuickTradeOrderDetail(requestBody)
        ).flatMap { observable -> observable }
    }

    /**
     * Sends the same receive request to the have-payment endpoint.
     */
    override fun requestQuickTradeOrderHavePayment(requestBody: QuickTradeOrderReceiveRequest): Observable<BaseResponse<String>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestQuickTradeOrderHavePayment(requestBody)
        ).flatMap { observable -> observable }
    }

    /**
     * Sends the same receive request to the cancel endpoint.
     */
    override fun requestQuickTradeOrderCancel(requestBody: QuickTradeOrderReceiveRequest): Observable<BaseResponse<String>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestQuickTradeOrderCancel(requestBody)
        ).flatMap { observable -> observable }
    }

    /**
     * Sends the same receive request to the have-collect endpoint.
     */
    override fun requestQuickTradeOrderHaveCollect(requestBody: QuickTradeOrderReceiveRequest): Observable<BaseResponse<String>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestQuickTradeOrderHaveCollect(requestBody)
        ).flatMap { observable -> observable }
    }

    /**
     * Takes no body. The status integers pass through untouched, and turning them into meaning is
     * left to the caller.
     */
    override fun requestQuickTradeOrderingStatus(): Observable<BaseResponse<List<Int>>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestQuickTradeOrderingStatus()
        ).flatMap { observable -> observable }
    }

    /**
     * Uses MineService rather than QuickTradeService, so it reaches a different service interface
     * through the same manager.
     */
    override fun requestUserInfo(): Observable<BaseResponse<LoginResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestUserInfo()
        ).flatMap { observable -> observable }
    }

    /**
     * Note that the order list result is a single QuickTradeOrderEntity, not a List.
     */
    override fun requestQuickTradeOrderList(requestBody: QuickTradeOrderListRequest): Observable<BaseResponse<QuickTradeOrderEntity>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestQuickTradeOrderList(requestBody)
        ).flatMap { observable -> observable }
    }

    /**
     * The payload is typed as Any, so callers cannot read a structured result without casting.
     */
    override fun requestUpdateQuickTradeReceiveOrder(requestBody: QuickTradeReceiveOrderRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestUpdateQuickTradeReceiveOrder(requestBody)
        ).flatMap { observable -> observable }
    }

    /**
     * Takes no request body and returns a list of receive-order results.
     */
    override fun requestQuickTradeReceiveOrderDetail(): Observable<BaseResponse<List<QuickTradeReceiveOrderResult>>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestQuickTradeReceiveOrderDetail()
        ).flatMap { observable -> observable }
    }

    /**
     * Like the receive-order update, this returns an untyped Any payload, so callers usually only
     * check success in the envelope.
     */
    override fun requestDeleteQuicklyPaymentWay(requestBody: QuickTradePaymentDeleteRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java)
                .requestDeleteQuicklyPaymentWay(requestBody)
        ).flatMap { observable -> observable }
    }


}

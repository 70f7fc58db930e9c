/*
 * Declares the Retrofit endpoints for the turntable, baccarat red-packet and roulette games. Each
 * one is a POST that returns an RxJava Observable wrapping a BaseResponse, and the BaseResponse
 * payload type tells the caller what the call yields. With Retrofit's Rx adapter, nothing is sent
 * until a caller subscribes. Request bodies are the small data classes in this package, or
 * BaseListRequest for paged lists.
 */
package com.fenlara.goweb3.rotary

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.BaseListRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GameService {

    /**
     * Every method repeats this same Domain-Name header with the value baseUrl, so changing that
     * value means editing each annotation.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("/welfare/turntable")
    fun requestGameTurntable(): Observable<BaseResponse<List<RotaryTableTypeData>>>


    /**
     * The paged record lists take BaseListRequest, while requestGameAwardHead and
     * requestRouletteAwardRecode take their own request types.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("/welfare/turntable/record/page")
    fun requestTurntableRecode(@Body req: BaseListRequest): Observable<BaseResponse<RotaryRecodeResult>>


    /**
     * 轮盘开奖
     */
    @Headers("Domain-Name: baseUrl")
    @POST("/welfare/turntable/lottery")
    fun requestTurntableAward(@Body req: RotaryAwardRequest): Observable<BaseResponse<Int>>


    /**
     * 红包详情
     */
    @Headers("Domain-Name: baseUrl")
    @POST("/game/redpacked/baccarat/detail")
    fun requestGamblingDetail(): Observable<BaseResponse<GamblingDetailResult>>

    /**
     * 百家乐下注
     */
    @Headers("Domain-Name: baseUrl")
    @POST("/game/redpacked/baccarat/bet")
    fun requestGamblingCoin(@Body request: GamblingCoinRequest): Observable<BaseResponse<Any>>


    /**
     *  百家乐开奖历史记录
     */
    @Headers("Domain-Name: baseUrl")
    @POST("/game/redpacked/baccarat/open/records")
    fun requestGameAwardHead(@Body req: RedAwardRecodeRequest): Observable<BaseResponse<OpenAwardHistoryData>>

    /**
     *  百家乐开奖历史列表
     */
    @Headers("Domain-Name: baseUrl")
    @POST("/game/redpacked/baccarat/history/list")
    fun requestGameAwardRecodeDetail(@Body req: BaseListRequest): Observable<BaseResponse<GameAwardListFatherData>>


    /**
     * 轮盘详情
     */
    @Headers("Domain-Name: baseUrl")
    @POST("/game/roulette/info/detail")
    fun requestRouletteNumberData(): Observable<BaseResponse<RouletteNumberData>>


    /**
     *  轮盘下注
     */
    @Headers("Domain-Name: baseUrl")
    @POST("/game/roulette/bet")
    fun requestGameRouletteBet(@Body req: GameRouletteBet): Observable<BaseResponse<Any>>


    /**
     *  轮盘开奖历史列表
     */
    @Headers("Domain-Name: baseUrl")
    @POST("/game/roulette/record")
    fun requestGameRouletteRecode(@Body req: BaseListRequest): Observable<BaseResponse<GameRouletteRecodeData>>


    /**
     *  轮盘开奖号码历史列表
     */
    @Headers("Domain-Name: baseUrl")
    @POST("/game/roulette/numbers")
    fun requestRouletteAwardRecode(@Body req: RouletteAwardRecodeRequest): Observable<BaseResponse<List<RouletteAwardRecodeResult>>>
}

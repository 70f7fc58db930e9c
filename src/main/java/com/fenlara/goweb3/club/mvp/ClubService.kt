/*
 * Declares Retrofit POST endpoints for clubs, lottery accounts, third-party sports recharge and
 * merchant welfare tasks. Each reply is wrapped in BaseResponse, typed as Any where callers only
 * need the status. Every endpoint sends the same Domain-Name: baseUrl header. A returned
 * Observable sends its request only when subscribed, and again for each new subscription.
 */
package com.fenlara.goweb3.club.mvp

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.ApplyJoinClubRequest
import com.fenlara.goweb3.club.mvp.data.BaseListRequest
import com.fenlara.goweb3.club.mvp.data.ClubDetailRequest
import com.fenlara.goweb3.club.mvp.data.ClubDetailRequest2
import com.fenlara.goweb3.club.mvp.data.ClubDetailResult
import com.fenlara.goweb3.club.mvp.data.ClubInvestRequest
import com.fenlara.goweb3.club.mvp.data.LotteryDetailResult
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeResult
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRequest
import com.fenlara.goweb3.club.mvp.data.LotteryWithdrawRequest
import com.fenlara.goweb3.club.mvp.data.MerchantWelfareData
import com.fenlara.goweb3.club.mvp.data.MerchantWelfareReceiveRequest
import com.fenlara.goweb3.club.mvp.data.RecommendClubListResult
import com.fenlara.goweb3.club.mvp.data.RecommendClubRequest
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportInvestNewRequest
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportInvestRequest
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportRechargeRequest
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportRechargeResult
import com.fenlara.goweb3.club.mvp.data.UpdateLotteryAccountRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ClubService {

	/**
	 * Updates the user's lottery account. The path sits under user/attr, and the result is Any, so
	 * only the response status matters.
	 */
	@Headers("Domain-Name: baseUrl")
	@POST("user/attr/updateLotteryAccount")
	fun requestUpdateLotteryAccount(
			@Body request: UpdateLotteryAccountRequest
	): Observable<BaseResponse<Any>>

	/**
	 * 获取俱乐部信息
	 */
	@Headers("Domain-Name: baseUrl")
	@POST("club/info")
	fun requestMineClubDetail(
			@Body request: ClubDetailRequest
	): Observable<BaseResponse<ClubDetailResult>>



	/**
	 * 获取俱乐部信息(新)
	 */
	@Headers("Domain-Name: baseUrl")
	@POST("club/info2")
	fun requestMineClubDetail2(
			@Body request: ClubDetailRequest2
	): Observable<BaseResponse<ClubDetailResult>>

	@Headers("Domain-Name: baseUrl")
	@POST("club/recommend/list")
	fun requestRecommendClubList(
			@Body request: RecommendClubRequest
	): Observable<BaseResponse<RecommendClubListResult>>

	/**
	 * Applying as a club merchant reuses ClubDetailRequest, the same body as club/info, so
	 * changing that class changes both requests.
	 */
	@Headers("Domain-Name: baseUrl")
	@POST("merchant/apply")
	fun requestApplyClubMerchant(
			@Body request: ClubDetailRequest
	): Observable<BaseResponse<Any>>

	@Headers("Domain-Name: baseUrl")
	@POST("club/apply/join")
	fun requestApplyClub(
			@Body request: ApplyJoinClubRequest
	): Observable<BaseResponse<Any>>

	@Headers("Domain-Name: baseUrl")
	@POST("club/invest")
	fun requestInvestClubDetail(
			@Body request: ClubInvestRequest
	): Observable<BaseResponse<Any>>

	/**
	 * Takes no parameters, so the POST carries no request body of its own.
	 */
	@Headers("Domain-Name: baseUrl")
	@POST("lottery/detail")
	fun requestLotteryRechargeDetail(

	): Observable<BaseResponse<LotteryDetailResult>>

	/**
	 * The recharge and withdrawal history calls share the BaseListRequest input and the
	 * LotteryRechargeRecodeResult reply type.
	 */
	@Headers("Domain-Name: baseUrl")
	@POST("lottery/recharge/list")
	fun requestLotteryRechargeRecodeList(
			@Body request: BaseListRequest
	): Observable<BaseResponse<LotteryRechargeRecodeResult>>

	@Headers("Domain-Name: baseUrl")
	@POST("lottery/withdrawal/list")
	fun requestLotteryWithdrawRecodeList(
			@Body request: BaseListRequest
	): Observable<BaseResponse<LotteryRechargeRecodeResult>>

	@Headers("Domain-Name: baseUrl")
	@POST("lottery/deposit")
	fun requestLotteryRecharge(
			@Body request: LotteryRechargeRequest
	): Observable<BaseResponse<Any>>

	@Headers("Domain-Name: baseUrl")
	@POST("lottery/withdrawal")
	fun requestLotteryWithdraw(
			@Body request: LotteryWithdrawRequest
	): Observable<BaseResponse<Any>>

	@POST("tw/sports/recharge")
	@Headers("Domain-Name: baseUrl")
	fun requestThirdAppInvert(
			@Body request: ThirdAppSportInvestRequest
	): Observable<BaseResponse<Any>>


	/**
	 * Like tw/sports/recharge, this returns only a status. Its details come from
	 * wake/recharge/info as a ThirdAppSportRechargeResult.
	 */
	@POST("wake/recharge")
	@Headers("Domain-Name: baseUrl")
	fun requestThirdAppInvertNew(
			@Body request: ThirdAppSportInvestNewRequest
	): Observable<BaseResponse<Any>>

	@POST("wake/recharge/info")
	@Headers("Domain-Name: baseUrl")
	fun requestThirdAppRechargeInfo(
			@Body request: ThirdAppSportRechargeRequest
	): Observable<BaseResponse<ThirdAppSportRechargeResult>>

	/**
	 * Fetches the welfare task detail without a body. otc/task/receive then submits a
	 * MerchantWelfareReceiveRequest and returns only a status.
	 */
	@POST("otc/task/detail")
	@Headers("Domain-Name: baseUrl")
	fun requestMerchantWelfareData(
	): Observable<BaseResponse<MerchantWelfareData>>


	@POST("otc/task/receive")
	@Headers("Domain-Name: baseUrl")
	fun requestMerchantWelfareReceive(
			@Body request: MerchantWelfareReceiveRequest
	): Observable<BaseResponse<Any>>

}

/*
 * Defines the MVP contract for the club feature: a View that receives results and a Model that
 * performs the requests. Every View callback has an empty default body, so a screen overrides only
 * the callbacks it uses and the rest are silently ignored. Model calls return RxJava Observables,
 * most of them wrapping the payload in BaseResponse. Two calls return their own result types
 * instead, so code that unwraps BaseResponse cannot handle every call the same way. The request
 * data classes in this package are the bodies these calls take.
 */
package com.fenlara.goweb3.club.mvp.contract

import com.fenlara.goweb3.bean.base.BaseQITokenResult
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
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.entity.CommissionBiliSettingRequest
import com.fenlara.goweb3.mine.entity.ExchangeTeamRateRequest
import com.fenlara.goweb3.mine.entity.MineExchangeDerailResult
import com.fenlara.goweb3.mine.entity.MineTeamDetailListResult
import com.fenlara.goweb3.mine.entity.MineTeamHomeResult
import com.fenlara.goweb3.mine.entity.MineTeamListResult
import com.fenlara.goweb3.mine.entity.MineTeamResult
import com.fenlara.goweb3.mine.entity.PayPasswordExistResult
import com.fenlara.goweb3.mine.entity.WalletRechargeRequest
import com.fenlara.goweb3.mine.entity.WalletWithDrawRequest
import com.fenlara.goweb3.mine.mvp.bean.CheckOldPassword
import com.zennolin.mcas.mvp.IModel
import com.zennolin.mcas.mvp.IView
import io.reactivex.Observable

/**
 * Nests View and Model so that code across the feature refers to them as ClubContract.View and
 * ClubContract.Model.
 */
interface ClubContract {

    /**
     * Extends IView with club-specific result callbacks. Each callback has a default body, so an
     * implementing screen is not required to provide any of them.
     */
    interface View : IView {

        /**
         * 彩票账号未绑定
         */
        fun onLotteryNoBindResult(){}

        /**
         * 查询老密码成功
         */
        fun onOldPasswordSuccess(){

        }

        /** No recommended club to show (the club list answered with an error). */
        fun showRecomClub() {}

        /** A page of exchange-team commission records; null when the request failed. */
        fun onExchangeCommissionResult(data: MineExchangeDerailResult?) {}

        /**
         * Takes Any?, so the caller may pass an error object, a payload or null. The default does
         * nothing, so a screen that does not override it shows no error at all.
         */
        fun onCommissionError(data: Any?) {}

        /** A page of commission records (pageNo 1 replaces the list, later pages append). */
        fun onCommissionBiliDetailResult(data: MineTeamDetailListResult, pageNo: Int) {}

    }

    /**
     * Extends IModel. Every method returns an Observable rather than a plain value, so results and
     * failures both arrive through the stream to whoever subscribes.
     */
    interface Model : IModel {

        /**
         * 我的俱乐部详情
         */
        fun requestMineClubDetail(request: ClubDetailRequest): Observable<BaseResponse<ClubDetailResult>>

        /**
         * Returns the same ClubDetailResult as requestMineClubDetail but takes ClubDetailRequest2,
         * which adds a pageNo next to the clubId. ClubDetailResult itself carries a pageResult.
         */
        fun requestMineClubDetail2(request: ClubDetailRequest2): Observable<BaseResponse<ClubDetailResult>>

        /**
         * 推荐俱乐部列表
         */
        fun requestRecommendClubList(request: RecommendClubRequest): Observable<BaseResponse<RecommendClubListResult>>

        /**
         * 申请加入俱乐部
         */
        fun requestApplyClub(request: ApplyJoinClubRequest): Observable<BaseResponse<Any>>

        /**
         * 投资地址
         */
        fun requestClubInvertAddress(): Observable<BaseResponse<List<String>>>


        /**
         * 申请商户
         */
        fun requestApplyClubMerchant(requestBody: ClubDetailRequest): Observable<BaseResponse<Any>>

        /**
         * Takes no parameters, unlike requestMerchantWelfareReceive below, which needs a
         * MerchantWelfareReceiveRequest body.
         */
        fun requestMerchantWelfareData(): Observable<BaseResponse<MerchantWelfareData>>
        /**
         * The payload is typed Any, so callers should not rely on any particular data coming back.
         * What they act on is whether the stream emits or errors.
         */
        fun requestMerchantWelfareReceive(requestBody:MerchantWelfareReceiveRequest): Observable<BaseResponse<Any>>



        /**
         * QI投资
         */
        fun requestInvestClubDetail(request: ClubInvestRequest): Observable<BaseResponse<Any>>

        /**
         * 验证密码是否存在
         */
        fun requestPayPasswordExist():Observable<PayPasswordExistResult>


        /**
         * 彩票信息
         */

        fun requestLotteryRechargeDetail(): Observable<BaseResponse<LotteryDetailResult>>

        /**
         * 彩票充值
         */

        fun requestLotteryRecharge(requestBody: LotteryRechargeRequest): Observable<BaseResponse<Any>>
        /**
         * 彩票充值列表
         */

        fun requestLotteryRechargeRecodeList(requestBody: BaseListRequest): Observable<BaseResponse<LotteryRechargeRecodeResult>>

        /**
         * 彩票提现
         */

        fun requestLotteryWithdraw(requestBody: LotteryWithdrawRequest): Observable<BaseResponse<Any>>
        /**
         * 彩票提现列表
         */
        fun requestLotteryWithdrawRecodeList(requestBody: BaseListRequest): Observable<BaseResponse<LotteryRechargeRecodeResult>>



        /**
         * 第三方平台充值信息
         */
        fun requestThirdAppRechargeInfo(requestBody: ThirdAppSportRechargeRequest): Observable<BaseResponse<ThirdAppSportRechargeResult>>


        /**
         * 更新彩票账户
         */
        fun requestUpdateLotteryAccount(requestBody: UpdateLotteryAccountRequest): Observable<BaseResponse<Any>>



        /**
         * 用户信息
         */
        fun requestUserInfo(): Observable<BaseResponse<LoginResult>>


        /**
         * qi财富账户
         */
        fun requestQIToken(): Observable<BaseQITokenResult>


        /**
         * 我的团队
         */
        fun requestMineTeamInfo(): Observable<BaseResponse<MineTeamResult>>

        /**
         * 我的团队列表
         */
        fun requestMineTeamIList(pageNo: Int): Observable<BaseResponse<MineTeamListResult>>

        /**
         * 团队详情列表
         */
        fun requestCommissionBiliDetail(pageNo: Int): Observable<BaseResponse<MineTeamDetailListResult>>


        /**
         * Pairs with requestCommissionBiliDetail above: this call sends a
         * CommissionBiliSettingRequest and gets an untyped Any payload back.
         */
        fun requestCommissionBiliSetting(requestBody: CommissionBiliSettingRequest): Observable<BaseResponse<Any>>


        //提现
        fun requestWalletWithDraw(requestBody: WalletWithDrawRequest): Observable<BaseResponse<Any>>

        //充值
        fun requestWalletRecharge(requestBody: WalletRechargeRequest): Observable<BaseResponse<Any>>

        /**
         * 验证取款密码
         */
        fun requestOldPassword(request: CheckOldPassword): Observable<BaseResponse<Any>>

        /**
         * 第三方投注
         */
        fun requestThirdAppInvert(requestBody: ThirdAppSportInvestRequest): Observable<BaseResponse<Any>>

        /**
         * Sits beside requestThirdAppInvert with the same return type. The two differ only in the
         * request body type, which is ThirdAppSportInvestNewRequest here.
         */
        fun requestThirdAppInvertNew(requestBody: ThirdAppSportInvestNewRequest): Observable<BaseResponse<Any>>

        /**
         * 我的兑换列表
         */
        fun requestExchangeCommissionDetail(requestBody: BaseListRequest): Observable<BaseResponse<MineExchangeDerailResult>>

        /**
         * 兑换团队比例配置
         */
        fun requestExchangeRateSetting(requestBody: ExchangeTeamRateRequest): Observable<BaseResponse<Any>>

        /**
         * 兑换团队列表
         */
        fun requestMineExchangeTeamIList(pageNo: Int): Observable<BaseResponse<MineTeamListResult>>

        /**
         * 第三级兑换团队列表
         */
        fun requestMineExchangeThirdTeamIList(pageNo: Int,userName:String): Observable<BaseResponse<MineTeamListResult>>

        /**
         * 第三级兑换团队全部收益
         */
        fun requestMineExchangeThirdTotal(userName:String): Observable<BaseResponse<Double>>

        /**
         * Returns MineTeamHomeResult, a type no other call here returns, and, like
         * requestMineTeamInfo, takes no page number.
         */
        fun requestMineTeamExchangeHomeInfo(): Observable<BaseResponse<MineTeamHomeResult>>


    }
}

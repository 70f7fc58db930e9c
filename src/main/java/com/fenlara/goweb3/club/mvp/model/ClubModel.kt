/*
 * Forwards club, team, wallet, lottery and third-app requests from callers of ClubContract.Model
 * to two Retrofit service interfaces, ClubService and MineService, both fetched from the inherited
 * repository manager. Every method follows one pattern: it gets the service, calls the matching
 * endpoint at once to obtain an Observable, wraps that in Observable.just and flattens it with
 * flatMap, so subscribers see the inner stream's items, completion and errors. The class keeps no
 * state of its own beyond the injected repository manager, and the methods do not depend on each
 * other or on any call order. A few methods first build a request object from plain page numbers
 * or user names.
 */
package com.fenlara.goweb3.club.mvp.model

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.ClubService
import com.fenlara.goweb3.club.mvp.contract.ClubContract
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
import com.fenlara.goweb3.mine.entity.ExchangeTeamThirdRequest
import com.fenlara.goweb3.mine.entity.MineExchangeDerailResult
import com.fenlara.goweb3.mine.entity.MineTeamDetailListResult
import com.fenlara.goweb3.mine.entity.MineTeamHomeResult
import com.fenlara.goweb3.mine.entity.MineTeamListResult
import com.fenlara.goweb3.mine.entity.MineTeamResult
import com.fenlara.goweb3.mine.entity.PayPasswordExistResult
import com.fenlara.goweb3.mine.entity.WalletRechargeRequest
import com.fenlara.goweb3.mine.entity.WalletWithDrawRequest
import com.fenlara.goweb3.mine.mvp.MineService
import com.fenlara.goweb3.mine.mvp.bean.CheckOldPassword
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.integration.IRepositoryManager
import com.zennolin.mcas.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Built by constructor injection, and the repositoryManager argument goes straight to BaseModel.
 * The mRepositoryManager used by every method below is not declared in this class, so it comes
 * from that base type.
 */
@ActivityScope
class ClubModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ClubContract.Model {


    /**
     * Fetches the user info from MineService rather than ClubService, with no request body.
     */
    override fun requestUserInfo(): Observable<BaseResponse<LoginResult>> {
        // The Kotlin argument to Observable.just is evaluated eagerly, so obtainRetrofitService
        // and the endpoint call both run when this method is called, not when the result is
        // subscribed. Only the inner Observable's own work waits until subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestUserInfo())
            .flatMap {
                // Because just emits exactly one item, this identity flatMap subscribes to that
                // single inner Observable. It relays the inner Observable's values and ends with
                // its completion, or with the same error if it fails, so the returned stream
                // behaves like the inner one.
                it
            }
    }

    /**
     * Sends a ClubDetailRequest to the ClubService detail endpoint. The typed ClubDetailResult
     * arrives inside the BaseResponse envelope.
     */
    override fun requestMineClubDetail(request: ClubDetailRequest): Observable<BaseResponse<ClubDetailResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java)
                .requestMineClubDetail(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * Returns the same ClubDetailResult type as requestMineClubDetail, but through a separate
     * endpoint that takes a ClubDetailRequest2. Callers choose between the two by which request
     * class they hold.
     */
    override fun requestMineClubDetail2(request: ClubDetailRequest2): Observable<BaseResponse<ClubDetailResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java)
                .requestMineClubDetail2(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * Fetches the recommended club list for the filters carried in the RecommendClubRequest.
     */
    override fun requestRecommendClubList(request: RecommendClubRequest): Observable<BaseResponse<RecommendClubListResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java)
                .requestRecommendClubList(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * The body type is Any, so callers get only the BaseResponse envelope with no typed payload to
     * read.
     */
    override fun requestApplyClub(request: ApplyJoinClubRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java).requestApplyClub(
                request
            )
        )
            .flatMap {
                it
            }
    }

    /**
     * Posts a ClubInvestRequest and, like requestApplyClub, exposes only the untyped envelope.
     */
    override fun requestInvestClubDetail(request: ClubInvestRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java).requestInvestClubDetail(
                request
            )
        )
            .flatMap {
                it
            }
    }

    /**
     * requestThirdAppInvert and requestThirdAppInvertNew call distinct endpoints with distinct
     * request types. Neither delegates to the other.
     */
    override fun requestThirdAppInvert(request: ThirdAppSportInvestRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java).requestThirdAppInvert(
                request
            )
        )
            .flatMap {
                it
            }
    }

    /**
     * Takes a ThirdAppSportInvestNewRequest; apart from the request type and endpoint, it works
     * exactly like requestThirdAppInvert.
     */
    override fun requestThirdAppInvertNew(request: ThirdAppSportInvestNewRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java).requestThirdAppInvertNew(
                request
            )
        )
            .flatMap {
                it
            }
    }

    /**
     * Reuses the ClubDetailRequest type that requestMineClubDetail takes, but calls a different
     * ClubService endpoint and gets an Any body back.
     */
    override fun requestApplyClubMerchant(request: ClubDetailRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java).requestApplyClubMerchant(
                request
            )
        )
            .flatMap {
                it
            }
    }

    /**
     * No request argument; the endpoint is called with no parameters and returns
     * MerchantWelfareData in the envelope.
     */
    override fun requestMerchantWelfareData(): Observable<BaseResponse<MerchantWelfareData>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java)
                .requestMerchantWelfareData()
        )
            .flatMap {
                it
            }
    }

    /**
     * Submits a MerchantWelfareReceiveRequest; the body is untyped.
     */
    override fun requestMerchantWelfareReceive(request: MerchantWelfareReceiveRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java)
                .requestMerchantWelfareReceive(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * Unlike most methods here, the result is PayPasswordExistResult itself rather than a
     * BaseResponse. Callers read that type's own fields instead of an envelope.
     */
    override fun requestPayPasswordExist(): Observable<PayPasswordExistResult> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestPayPasswordExist()
        )
            .flatMap {
                it
            }
    }

    /**
     * Served by MineService even though it sits in the club model. The body is a list of strings.
     */
    override fun requestClubInvertAddress(): Observable<BaseResponse<List<String>>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestClubInvertAddress()
        )
            .flatMap {
                it
            }
    }

    /**
     * Sends the CheckOldPassword bean to MineService and returns only the envelope.
     */
    override fun requestOldPassword(request: CheckOldPassword): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestOldPassword(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * Wallet recharge goes through MineService with a WalletRechargeRequest and an untyped body.
     */
    override fun requestWalletRecharge(request: WalletRechargeRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestWalletRecharge(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * Mirrors requestWalletRecharge for withdrawals, using a WalletWithDrawRequest and the same
     * untyped envelope.
     */
    override fun requestWalletWithDraw(request: WalletWithDrawRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestWalletWithDraw(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * This model's method is requestQIToken while the service method it calls is requestQiToken.
     * The result is BaseQITokenResult, not a BaseResponse.
     */
    override fun requestQIToken(): Observable<BaseQITokenResult> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestQiToken()
        )
            .flatMap {
                it
            }
    }

    /**
     * Fetches team info from MineService with no request argument.
     */
    override fun requestMineTeamInfo(): Observable<BaseResponse<MineTeamResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineTeamInfo()
        )
            .flatMap {
                it
            }
    }

    /**
     * The service method called here is requestMineTeamExchangeInfo, not
     * requestMineTeamExchangeHomeInfo. Its result type is MineTeamHomeResult.
     */
    override fun requestMineTeamExchangeHomeInfo(): Observable<BaseResponse<MineTeamHomeResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestMineTeamExchangeInfo()
        )
            .flatMap {
                it
            }
    }

    /**
     * pageNo is wrapped unchanged, so pageNo 3 becomes BaseListRequest(3). Nothing here checks its
     * range, so 0 or negative values are sent as they are.
     */
    override fun requestMineTeamIList(pageNo: Int): Observable<BaseResponse<MineTeamListResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestMineTeamIList(BaseListRequest(pageNo))
        )
            .flatMap {
                it
            }
    }

    /**
     * Same paging wrapper as requestMineTeamIList, sent to the exchange team list endpoint with
     * the same MineTeamListResult type.
     */
    override fun requestMineExchangeTeamIList(pageNo: Int): Observable<BaseResponse<MineTeamListResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestMineExchangeTeamIList(BaseListRequest(pageNo))
        )
            .flatMap {
                it
            }
    }

    /**
     * The parameters arrive as (pageNo, userName), but ExchangeTeamThirdRequest is built with the
     * user name first and the page second.
     */
    override fun requestMineExchangeThirdTeamIList(
        pageNo: Int,
        userName: String
    ): Observable<BaseResponse<MineTeamListResult>> {
        // Wraps both arguments into one ExchangeTeamThirdRequest before calling MineService.
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestMineExchangeThirdTeamIList(ExchangeTeamThirdRequest(userName, pageNo))
        )
            .flatMap {
                it
            }
    }

    /**
     * Reuses ExchangeTeamThirdRequest with its page slot fixed at 0, so only userName varies
     * between calls. The body is a Double.
     */
    override fun requestMineExchangeThirdTotal(userName: String): Observable<BaseResponse<Double>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestMineExchangeThirdTotal(ExchangeTeamThirdRequest(userName, 0))
        )
            .flatMap {
                it
            }
    }

    /**
     * Sends a CommissionBiliSettingRequest built by the caller; the body is untyped.
     */
    override fun requestCommissionBiliSetting(request: CommissionBiliSettingRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestCommissionBiliSetting(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * Sends an ExchangeTeamRateRequest built by the caller and returns only the envelope.
     */
    override fun requestExchangeRateSetting(request: ExchangeTeamRateRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestExchangeRateSetting(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * Unlike requestCommissionBiliDetail, this takes a ready-made BaseListRequest, so any paging
     * fields are set by the caller.
     */
    override fun requestExchangeCommissionDetail(requestBody: BaseListRequest): Observable<BaseResponse<MineExchangeDerailResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestExchangeCommissionDetail(requestBody)
        )
            .flatMap {
                it
            }
    }

    /**
     * Builds BaseListRequest from pageNo the same way requestMineTeamIList does, so pageNo 1
     * becomes BaseListRequest(1).
     */
    override fun requestCommissionBiliDetail(pageNo: Int): Observable<BaseResponse<MineTeamDetailListResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java)
                .requestCommissionBiliDetail(BaseListRequest(pageNo))
        )
            .flatMap {
                it
            }
    }

    /**
     * The lottery methods from here on all go through ClubService.
     */
    override fun requestUpdateLotteryAccount(request: UpdateLotteryAccountRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java)
                .requestUpdateLotteryAccount(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * No request argument; the result is a LotteryDetailResult.
     */
    override fun requestLotteryRechargeDetail(): Observable<BaseResponse<LotteryDetailResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java)
                .requestLotteryRechargeDetail()
        )
            .flatMap {
                it
            }
    }

    /**
     * Recharge takes a LotteryRechargeRequest and returns an untyped body.
     */
    override fun requestLotteryRecharge(request: LotteryRechargeRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java)
                .requestLotteryRecharge(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * Withdrawal takes its own LotteryWithdrawRequest type, and like recharge the body is untyped.
     */
    override fun requestLotteryWithdraw(request: LotteryWithdrawRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java)
                .requestLotteryWithdraw(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * The recharge and withdraw record lists share the LotteryRechargeRecodeResult type and a
     * caller-built BaseListRequest, but they call separate endpoints.
     */
    override fun requestLotteryRechargeRecodeList(request: BaseListRequest): Observable<BaseResponse<LotteryRechargeRecodeResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java)
                .requestLotteryRechargeRecodeList(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * The withdrawal record list uses the same request and result types as
     * requestLotteryRechargeRecodeList, on its own endpoint.
     */
    override fun requestLotteryWithdrawRecodeList(request: BaseListRequest): Observable<BaseResponse<LotteryRechargeRecodeResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java)
                .requestLotteryWithdrawRecodeList(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * Returns a typed ThirdAppSportRechargeResult for the given ThirdAppSportRechargeRequest.
     */
    override fun requestThirdAppRechargeInfo(request: ThirdAppSportRechargeRequest): Observable<BaseResponse<ThirdAppSportRechargeResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java)
                .requestThirdAppRechargeInfo(request)
        )
            .flatMap {
                it
            }
    }

    /**
     * Only delegates to BaseModel.onDestroy, so any release of model resources happens there.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}

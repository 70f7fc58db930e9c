/*
 * Supplies the data layer for the user's own pages: each request method gets a service interface
 * (MineService, HomeService or ClubService) through obtainRetrofitService on the injected
 * repository manager, builds that service call's Observable and returns it to the caller. Most
 * methods wrap the call in Observable.just(...).flatMap { it }, which adds no transformation, so
 * the caller sees exactly the inner call's items and errors. A few list and chart queries instead
 * pass the network Observable to CommonCache, an RxCache provider, keyed by page, type or symbol.
 * Some of those take an isEvictProvider flag to force a fresh fetch. The class keeps no state
 * between calls, and its only fields are injected helpers.
 */
package com.fenlara.goweb3.mine.mvp.model

import android.app.Application

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.bean.base.BaseResponseStr
import com.fenlara.goweb3.bean.base.CommonCache
import com.fenlara.goweb3.club.mvp.ClubService
import com.fenlara.goweb3.club.mvp.data.BaseListRequest
import com.fenlara.goweb3.club.mvp.data.ClubDetailRequest
import com.fenlara.goweb3.club.mvp.data.ClubDetailResult
import com.fenlara.goweb3.club.mvp.data.HomeWalletExchangeReq
import com.fenlara.goweb3.home.mvp.HomeService
import com.fenlara.goweb3.home.mvp.data.OtcReallyNameRequest
import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity
import com.fenlara.goweb3.login.APPUrlUpdateResult
import com.fenlara.goweb3.login.EditUserInfo
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.entity.AlUpdateIdCardRequest
import com.fenlara.goweb3.mine.entity.AlibabaFaceResult
import com.fenlara.goweb3.mine.entity.AppPromoteRequest
import com.fenlara.goweb3.mine.entity.AppPromoteUserData
import com.fenlara.goweb3.mine.entity.AppSuggestionRequest
import com.fenlara.goweb3.mine.entity.BaiDuFaceUrl
import com.fenlara.goweb3.mine.entity.BindPayAccountResult
import com.fenlara.goweb3.mine.entity.CallUsServiceData
import com.fenlara.goweb3.mine.entity.CancelPublishRequest
import com.fenlara.goweb3.mine.entity.HelperCenterResult
import com.fenlara.goweb3.mine.entity.MerchantUsdtAddressResult
import com.fenlara.goweb3.mine.entity.MineCommissionExchangeResult
import com.fenlara.goweb3.mine.entity.MineFinancialServiceList
import com.fenlara.goweb3.mine.entity.MineInviteData
import com.fenlara.goweb3.mine.entity.MineOTCInviteData
import com.fenlara.goweb3.mine.entity.MineOrderListResult
import com.fenlara.goweb3.mine.entity.MineOrderRequest
import com.fenlara.goweb3.mine.entity.MinePublishListResult
import com.fenlara.goweb3.mine.entity.MinePublishRequest
import com.fenlara.goweb3.mine.entity.MineRechargeApplyRequest
import com.fenlara.goweb3.mine.entity.MineWalletInfo
import com.fenlara.goweb3.mine.entity.NewPeopleTaskListResult
import com.fenlara.goweb3.mine.entity.PaginationBody
import com.fenlara.goweb3.mine.entity.PayPasswordExistResult
import com.fenlara.goweb3.mine.entity.PayPasswordRequest
import com.fenlara.goweb3.mine.entity.PromoteUrl
import com.fenlara.goweb3.mine.entity.ReceiveNewPeopleAwardRequest
import com.fenlara.goweb3.mine.entity.RecordDetailBody
import com.fenlara.goweb3.mine.entity.RedPacketDetail
import com.fenlara.goweb3.mine.entity.RedPacketDetailBody
import com.fenlara.goweb3.mine.entity.ResetPasswordRequest
import com.fenlara.goweb3.mine.entity.SendRedPacketBody
import com.fenlara.goweb3.mine.entity.TXUpdateIdCardRequest
import com.fenlara.goweb3.mine.entity.TXUpdateIdCardResult
import com.fenlara.goweb3.mine.entity.UpdateIdCardRequest
import com.fenlara.goweb3.mine.entity.VersionRequest
import com.fenlara.goweb3.mine.entity.VersionResult
import com.fenlara.goweb3.mine.entity.WalletBillResult
import com.fenlara.goweb3.mine.entity.WalletExchangeRequest
import com.fenlara.goweb3.mine.entity.WalletInvertData
import com.fenlara.goweb3.mine.mvp.MineService
import com.fenlara.goweb3.mine.mvp.bean.CheckOldPassword
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.google.gson.Gson
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.integration.IRepositoryManager
import com.zennolin.mcas.mvp.BaseModel
import com.netease.nim.uikit.common.event.CoinKLineMinRequest
import com.netease.nim.uikit.common.event.CoinKLineNewRequest
import com.netease.nim.uikit.common.event.CoinKLineRequest
import com.netease.nim.uikit.common.event.CoinKLineResult
import com.netease.nim.uikit.common.event.CoinLineMinResult
import com.netease.nim.uikit.common.event.HomeCoinIntroduceDetailResult
import com.netease.nim.uikit.common.event.HomeWalletBalanceResult
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity
import com.netease.nim.uikit.common.event.HomeWalletExchangeCoinRequest
import com.netease.nim.uikit.common.event.HomeWalletExistData
import com.netease.nim.uikit.common.event.HomeWalletIndexData
import com.netease.nim.uikit.common.event.HomeWalletOwnerExchangeCoin
import com.netease.nim.uikit.common.event.HomeWalletRequest
import com.netease.nim.uikit.common.event.HomeWalletUSDTRecodeList
import com.netease.nim.uikit.common.event.HomeWalletWithDrawRequest

import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictProvider

import javax.inject.Inject

/**
 * Model half of MineContract: the presenter calls these methods and subscribes to the returned
 * Observables. The repository manager passed to the constructor is handed to BaseModel and reached
 * here as mRepositoryManager. Every request method asks it for a service on each call, and none
 * keeps a service reference between calls.
 */
@ActivityScope
class MineModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MineContract.Model {
    /**
     * Set by field injection after construction, not through the constructor. As with any lateinit
     * property, reading it before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    /**
     * Also field-injected, so the same lateinit rule applies: it may only be read after the
     * injector has filled this instance.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * Observable.just receives the service call's Observable as a value that is already built. So
     * getting the service and creating the call happen when this method runs, not when the result
     * is subscribed. flatMap { it } then subscribes to that inner Observable and passes on its
     * items and errors unchanged. The same pattern repeats throughout the class.
     */
    override fun requestQIToken(): Observable<BaseQITokenResult> =
        Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestQiToken())
            .flatMap { it }

    /**
     * The caller's EditUserInfo goes out as given; nothing in this method inspects or alters it.
     */
    override fun requestEditUserInfo(info: EditUserInfo): Observable<BaseResponseStr> =
        Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestEditUserInfo(info))
            .flatMap { it }

    /**
     * No request body is built, and the answer is a String payload inside BaseResponse.
     */
    override fun requestMineOnlineServer(): Observable<BaseResponse<String>> =
        Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineOnlineServer())
            .flatMap { it }

    override fun requestUpdateAppNetUrl(): Observable<BaseResponse<APPUrlUpdateResult>> =
        Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestUpdateAppNetUrl())
            .flatMap { it }


    override fun requestUserInfo(): Observable<BaseResponse<LoginResult>> =
        Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestUserInfo())
            .flatMap { it }

    /**
     * The whole list comes back in one response; there is no page parameter, unlike the record
     * queries further down.
     */
    override fun requestPromoteUrl(): Observable<BaseResponse<List<PromoteUrl>>> =
        Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestPromoteUrl())
            .flatMap { it }

    override fun requestAppSuggestion(
        content: String,
        imgUrl: String?,
        phone: String
    ): Observable<BaseResponse<Any>> {
        // Arguments go into AppSuggestionRequest in the order content, imgUrl, phone. imgUrl is
        // nullable and is passed on unchanged, so a suggestion without an image is sent with that
        // field null.
        val request = AppSuggestionRequest(content, imgUrl, phone)
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestAppSuggestion(request))
            .flatMap { it }
    }

    override fun requestVersionUpdate(): Observable<BaseResponse<VersionResult>> {
        // VersionRequest is built with no arguments, so whatever it sends comes from its own
        // defaults; callers cannot supply a version through this method.
        val request = VersionRequest()
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestVersionUpdate(request))
            .flatMap { it }
    }

    override fun requestAppPromoteUserList(
        sortType: Int,
        pageNo: Int
    ): Observable<BaseResponse<AppPromoteUserData>> {
        // sortType and pageNo go straight into AppPromoteRequest with no range check, so where
        // page numbering starts is set by the caller and the server.
        val request = AppPromoteRequest(sortType, pageNo)
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestAppPromoteUserList(request))
            .flatMap { it }
    }

    override fun requestUpdatePassword(
        oldPsd: String,
        newPsd: String,
        confirmPsw: String
    ): Observable<BaseResponseStr> {
        // All three values are forwarded as given. This method does not compare newPsd with
        // confirmPsw, so a mismatch is only caught by the caller or the server.
        val request = ResetPasswordRequest(oldPsd, newPsd, confirmPsw)
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestUpdatePassword(request))
            .flatMap { it }
    }

    override fun requestIncomePayDetail(
        pageNo: Int,
        coinType: Int,
        isEvictProvider: Boolean
    ): Observable<WalletBillResult> {
        // Example: coinType 12 with pageNo 3 gives the key "12_3", and coinType 1 with pageNo 23
        // gives "1_23". Without the underscore both would collapse to "123" and share one cache
        // slot.
        val body = RecordDetailBody(pageNo,coinType)
        // The network Observable is handed to the RxCache provider rather than subscribed here, so
        // the provider decides whether to serve stored data or run the request. The entry is keyed
        // by coinType and pageNo together, so each page of one coin type has its own slot.
        // EvictProvider(true) discards stored data and forces the request to run.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestIncomePayDetail(body))
            .flatMap { it ->
                mRepositoryManager.obtainCacheService(CommonCache::class.java).getWalletBillResult(it, DynamicKey("${coinType}_$pageNo"),EvictProvider(isEvictProvider))
                    .map { it }
            }
    }

    override fun requestBindPayAccount(): Observable<BaseResponse<BindPayAccountResult>> =
        Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestBindPayAccount())
            .flatMap { it }

    /**
     * Unlike most calls here, the result type is PayPasswordExistResult itself rather than a
     * BaseResponse wrapper, so callers read its fields directly.
     */
    override fun requestPayPasswordExist(): Observable<PayPasswordExistResult> =
        Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestPayPasswordExist())
            .flatMap { it }

    override fun addPayPassword(payPassword: String): Observable<BaseResponse<Any>> {
        // updatePassword fills the second PayPasswordRequest slot with the old password. Here that
        // slot is null, because only a new value is sent.
        val request = PayPasswordRequest(payPassword, null)
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).addPayPassword(request))
            .flatMap { it }
    }

    override fun updatePassword(
        newPassword: String,
        oldPassword: String
    ): Observable<BaseResponse<Any>> {
        // The parameters arrive as (newPassword, oldPassword) and go into PayPasswordRequest in
        // that same order, so the new value is first, as in addPayPassword. Swapping them at a
        // call site would send the old password as the new one.
        val request = PayPasswordRequest(newPassword, oldPassword)
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).updatePassword(request))
            .flatMap { it }
    }

    override fun requestMinePublish(request: MinePublishRequest): Observable<BaseResponse<MinePublishListResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMinePublish(request))
            .flatMap { it }
    }

    override fun requestMineOrderList(request: MineOrderRequest): Observable<BaseResponse<MineOrderListResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineOrderList(request))
            .flatMap { it }
    }

    /**
     * This call is a write. If the inner Observable is cold, as Retrofit call Observables are,
     * each subscription to the result sends a new request, so a second subscription sends a second
     * packet.
     */
    override fun sendRedPacket(request: SendRedPacketBody): Observable<BaseResponse<String>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).sendRedPacket(request))
            .flatMap { it }
    }

    override fun requestRedPacketDetail(request: RedPacketDetailBody): Observable<BaseResponse<RedPacketDetail>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestRedPacketDetail(request))
            .flatMap { it }
    }

    /**
     * Paging arrives here as a PaginationBody, while requestMineOTCInvite below takes a
     * BaseListRequest; the two invite lists use different request types.
     */
    override fun requestMineInvite(request: PaginationBody): Observable<BaseResponse<MineInviteData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineInvite(request))
            .flatMap { it }
    }

    override fun requestMineOTCInvite(request: BaseListRequest): Observable<BaseResponse<MineOTCInviteData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineOTCInvite(request))
            .flatMap { it }
    }

    override fun requestCallUsService(): Observable<BaseResponse<CallUsServiceData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestCallUsService())
            .flatMap { it }
    }

    /**
     * This call goes through HomeService rather than MineService. Services are mixed across
     * methods, so when an endpoint changes, check the service named in that method.
     */
    override fun requestAPPNotification(): Observable<BaseResponse<APPNotificationEntity>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestAPPNotification())
            .flatMap { it }
    }

    override fun requestWalletRechargeRecord(pageNo: Int): Observable<BaseResponse<WalletInvertData>> {
        // BaseListRequest is built from pageNo alone. requestWithDrawRecord below does the same
        // against another endpoint and returns the same WalletInvertData type.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestWalletRechargeRecord(BaseListRequest(pageNo)))
            .flatMap { it }
    }

    override fun requestWithDrawRecord(pageNo: Int): Observable<BaseResponse<WalletInvertData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestWithDrawRecord(BaseListRequest(pageNo)))
            .flatMap { it }
    }

    override fun requestMineWalletInfo(): Observable<BaseResponse<MineWalletInfo>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineWalletInfo())
            .flatMap { it }
    }

    override fun requestMineExchange(request: WalletExchangeRequest): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineExchange(request))
            .flatMap { it }
    }

    /**
     * It shares the WalletInvertData result type with the recharge and withdraw record queries,
     * but takes a HomeWalletExchangeReq instead of a bare page number.
     */
    override fun requestExchangeRecode(request: HomeWalletExchangeReq): Observable<BaseResponse<WalletInvertData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestExchangeRecode(request))
            .flatMap { it }
    }

    override fun requestCancelPublish(id: Int): Observable<BaseResponse<Any>> {
        // Only the id is sent, wrapped in CancelPublishRequest, and nothing here checks its value.
        val request = CancelPublishRequest(id)
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestCancelPublish(request))
            .flatMap { it }
    }

    override fun requestOldPassword(request: CheckOldPassword): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestOldPassword(request))
            .flatMap { it }
    }

    override fun requestBaiDuFaceUrl(): Observable<BaseResponse<BaiDuFaceUrl>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestBaiDuFaceUrl())
            .flatMap { it }
    }

    /**
     * The OCR token arrives as a plain String payload. This method does not store it, so each call
     * fetches it again.
     */
    override fun requestBaiduOcrToken(): Observable<BaseResponse<String>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestBaiduOcrToken())
            .flatMap { it }
    }

    /**
     * Three identity-update calls sit side by side: this one, requestTXUpdateIdCard and
     * requestAlibabaUpdateIdCard, each with its own request and result types. This class never
     * picks between them; the caller does.
     */
    override fun requestUpdateIdCard(updateIdCardRequest: UpdateIdCardRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestUpdateIdCard(updateIdCardRequest))
            .flatMap { it }
    }

    override fun requestNewPeopleTaskList(): Observable<BaseResponse<List<NewPeopleTaskListResult>>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestNewPeopleTaskList())
            .flatMap { it }
    }

    override fun requestNewPeopleOpenStatus(): Observable<BaseResponse<Int>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestNewPeopleOpenStatus())
            .flatMap { it }
    }

    override fun requestNewPeopleReceiveReward(ncId: Int): Observable<BaseResponseStr> {
        // ncId is wrapped in ReceiveNewPeopleAwardRequest. The reply is a BaseResponseStr rather
        // than the BaseResponse<Any> that most other writes here return.
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestNewPeopleReceiveReward(ReceiveNewPeopleAwardRequest(ncId)))
            .flatMap { it }
    }

    /**
     * The menu states come back as a list of Ints, which this method passes on without mapping
     * them to menus.
     */
    override fun requestAPPMineMenusOpenStatus(): Observable<BaseResponse<List<Int>>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestAPPMineMenusOpenStatus())
            .flatMap { it }
    }

    override fun requestMineFinancialSendList(): Observable<BaseResponse<List<MineFinancialServiceList>>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineFinancialSendList())
            .flatMap { it }
    }

    override fun requestMineRechargeApply(request: MineRechargeApplyRequest): Observable<BaseResponse<Any>> {
        // MineRechargeApplyRequest is also the body for requestMineFinancialWithdrawSubmit, so one
        // request type serves both calls and only the endpoint differs.
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineRechargeApply(request))
            .flatMap { it }
    }

    override fun requestTXUpdateIdCard(request: TXUpdateIdCardRequest): Observable<BaseResponse<TXUpdateIdCardResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestTXUpdateIdCard(request))
            .flatMap { it }
    }

    override fun requestAlibabaUpdateIdCard(request: AlUpdateIdCardRequest): Observable<BaseResponse<AlibabaFaceResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestAlibabaUpdateIdCard(request))
            .flatMap { it }
    }

    override fun requestMineFinancialWithdrawAmount(): Observable<BaseResponse<Int>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineFinancialWithdrawAmount())
            .flatMap { it }
    }

    override fun requestMineFinancialWithdrawSubmit(requestBody: MineRechargeApplyRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineFinancialWithdrawSubmit(requestBody))
            .flatMap { it }
    }

    override fun requestOtcUpdateRealName(request: OtcReallyNameRequest): Observable<BaseResponse<Any>> {
        // The OTC real-name update goes through HomeService, unlike the three MineService identity
        // calls above.
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestOtcUpdateRealName(request))
            .flatMap { it }
    }

    override fun requestMineClubDetail(request: ClubDetailRequest): Observable<BaseResponse<ClubDetailResult>> {
        // This is the only method in the class that uses ClubService.
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(ClubService::class.java).requestMineClubDetail(request))
            .flatMap { it }
    }

    /**
     * requestHomeWalletExist and requestHomeWalletAddress take the same HomeWalletExistData body
     * and both return a String payload; only the endpoint tells them apart.
     */
    override fun requestHomeWalletExist(request: HomeWalletExistData): Observable<BaseResponse<String>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletExist(request))
            .flatMap { it }
    }

    override fun requestHomeWalletAddress(request: HomeWalletExistData): Observable<BaseResponse<String>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletAddress(request))
            .flatMap { it }
    }

    override fun requestHomeWalletIndex(type: Int): Observable<HomeWalletIndexData> {
        // The type code is wrapped in HomeWalletRequest, and the result is HomeWalletIndexData
        // itself with no BaseResponse around it.
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletIndex(HomeWalletRequest(type)))
            .flatMap { it }
    }

    /**
     * Example: type 1 with pageNo 2 uses the key "1_2". The key is read from the request object,
     * so its type and pageNo must already hold the values of the page being asked for.
     */
    override fun requestHomeWalletRecords(request: HomeWalletExistData,isEvictProvider: Boolean): Observable<HomeWalletUSDTRecodeList> {
        // The cache entry is keyed by the request's type and page, so a call without
        // isEvictProvider = true gets only data stored for the same request.
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletRecords(request))
            .flatMap { it ->
                mRepositoryManager.obtainCacheService(CommonCache::class.java).getHomeWalletRecords(
                    it, DynamicKey("${request.type}_${request.pageNo}"), EvictProvider(isEvictProvider)
                )
                    .map { it }
            }
    }

    override fun requestHomeWalletWithDraw(request: HomeWalletWithDrawRequest): Observable<BaseResponse<Any>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletWithDraw(request))
            .flatMap { it }
    }

    override fun requestHomeWalletWithDrawFee(request: HomeWalletWithDrawRequest): Observable<BaseResponse<Double>> {
        // It takes the same HomeWalletWithDrawRequest as requestHomeWalletWithDraw, so one built
        // request can be used both to query the fee and to submit. The fee comes back as a Double.
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletWithDrawFee(request))
            .flatMap { it }
    }

    override fun requestHomeWalletBalanceData(): Observable<HomeWalletBalanceResult> {
        // Balance data is not routed through CommonCache, unlike the wallet record list, and it
        // arrives as HomeWalletBalanceResult with no BaseResponse wrapper.
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletBalanceData())
            .flatMap { it }
    }

    override fun requestHomeWalletOwnerExchangeCoin(): Observable<BaseResponse<HomeWalletOwnerExchangeCoin>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletOwnerExchangeCoin())
            .flatMap { it }
    }

    override fun requestHomeWalletBeExchangeCoin(request: HomeWalletExchangeCoinRequest): Observable<BaseResponse<HomeWalletOwnerExchangeCoin>> {
        // This returns the same HomeWalletOwnerExchangeCoin payload as
        // requestHomeWalletOwnerExchangeCoin. This one sends a HomeWalletExchangeCoinRequest,
        // while that one sends nothing.
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletBeExchangeCoin(request))
            .flatMap { it }
    }

    override fun requestCommissionExchangeRecode(request: BaseListRequest): Observable<BaseResponse<MineCommissionExchangeResult>> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(MineService::class.java).requestCommissionExchangeRecode(request))
            .flatMap { it }
    }

    override fun requestHomeWalletCoinTypeList(): Observable<HomeWalletCoinTypeEntity> {
        return Observable.just(
            mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletCoinTypeList())
            .flatMap { it }
    }

    /**
     * The key here is the bare Int pageNo rather than a composed string, because the only varying
     * input is the page. Page 2 is always stored under 2.
     */
    override fun requestHelpCenterList(pageNo: Int,isEvictProvider: Boolean): Observable<HelperCenterResult> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestHelpCenterList(BaseListRequest(pageNo)))
            .flatMap {
                mRepositoryManager.obtainCacheService(CommonCache::class.java).getHelperCenterResult(it,DynamicKey(pageNo),EvictProvider(isEvictProvider))
                    .map { it }

            }
    }

    /**
     * No EvictProvider is passed, so nothing here forces a refresh; whether stored data or a new
     * request is used is left to the provider. Only request.symbol forms the key, so two requests
     * with the same symbol but different other fields share one entry.
     */
    override fun requestCoinKLine(request: CoinKLineRequest): Observable<CoinKLineResult> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestCoinKLine(request))
            .flatMap { it ->
                mRepositoryManager.obtainCacheService(CommonCache::class.java).getCoinKLineResult(it,DynamicKey(request.symbol))
                    .map { it }
            }
    }

    override fun requestCoinKLineNew(request: CoinKLineNewRequest): Observable<CoinKLineResult> {
        // It has the same result type as requestCoinKLine but skips the cache step, so its result
        // comes straight from the service call.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestCoinKLineNew(request))
            .flatMap { it }
    }

    override fun requestCoinKLineNewMin(request: CoinKLineMinRequest): Observable<CoinLineMinResult> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestCoinKLineNewMin(request))
            .flatMap { it }
    }

    override fun requestCoinTypeDetail(request: CoinKLineRequest): Observable<HomeCoinIntroduceDetailResult> {
        // It takes the same CoinKLineRequest as requestCoinKLine and is also keyed by symbol alone
        // with no eviction flag. It stores through a different provider method,
        // getHomeCoinIntroduceDetailResult.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestCoinTypeDetail(request))
            .flatMap { it ->
                mRepositoryManager.obtainCacheService(CommonCache::class.java).getHomeCoinIntroduceDetailResult(it,DynamicKey(request.symbol))
                    .map { it }
            }
    }

    override fun requestMerchantAddress(): Observable<BaseResponse<MerchantUsdtAddressResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMerchantAddress())
            .flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

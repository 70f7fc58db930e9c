/*
 * Exposes the home screen's network calls as RxJava Observables for the presenter behind
 * HomeContract.Model, each forwarding to one method of a service interface obtained from the
 * injected repository manager. Apart from onDestroy, every method has the same shape: look up a
 * service, call one of its methods to get an Observable, wrap that in Observable.just, and unwrap
 * it again with flatMap. Most methods pass the caller's request object through unchanged. A few
 * build the request themselves from a plain argument, a device value or a fixed string. The class
 * keeps no state of its own beyond what BaseModel holds, so this code imposes no order on the
 * calls.
 */
package com.fenlara.goweb3.home.mvp.model

import com.blankj.utilcode.util.DeviceUtils
import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.ClubService
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportRechargeRequest
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportRechargeResult
import com.fenlara.goweb3.home.mvp.HomeService
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.data.HomeWalletHangqingRequest
import com.fenlara.goweb3.home.mvp.data.OTCNewQuicklyRequest
import com.fenlara.goweb3.home.mvp.data.OtcReallyNameRequest
import com.fenlara.goweb3.home.mvp.data.QuerySweepTeamMessage
import com.fenlara.goweb3.home.mvp.data.QueryYongJinRequest
import com.fenlara.goweb3.home.mvp.data.SocketDealJsonEntity
import com.fenlara.goweb3.home.mvp.data.SocketDrateJsonEntity
import com.fenlara.goweb3.home.mvp.data.SocketHotJsonEntity
import com.fenlara.goweb3.home.mvp.data.SocketIrateJsonEntity
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.login.OpenAppRequest
import com.fenlara.goweb3.login.WsUrlUpdateResult
import com.fenlara.goweb3.mine.entity.BaiDuFaceUrl
import com.fenlara.goweb3.mine.entity.CancelPublishRequest
import com.fenlara.goweb3.mine.entity.MineOrderListResult
import com.fenlara.goweb3.mine.entity.MineOrderRequest
import com.fenlara.goweb3.mine.entity.MinePublishListResult
import com.fenlara.goweb3.mine.entity.MinePublishRequest
import com.fenlara.goweb3.mine.entity.MineWalletInfo
import com.fenlara.goweb3.mine.entity.PayPasswordExistResult
import com.fenlara.goweb3.mine.entity.UpdateIdCardRequest
import com.fenlara.goweb3.mine.mvp.MineService
import com.fenlara.goweb3.picture.mvp.MomentsService
import com.fenlara.goweb3.picture.mvp.bean.QINiuUrlResult
import com.fenlara.goweb3.quickly.QuickTradeService
import com.fenlara.goweb3.quickly.entity.QuickTradeMarketListRequest
import com.fenlara.goweb3.quickly.entity.QuickTradeMarketListResult
import com.fenlara.goweb3.rotary.GamblingDetailResult
import com.fenlara.goweb3.rotary.GameService
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.integration.IRepositoryManager
import com.zennolin.mcas.mvp.BaseModel
import com.netease.nim.uikit.common.event.CoinZixunFatherResult
import com.netease.nim.uikit.common.event.CoinZixunRequest
import com.netease.nim.uikit.common.event.HomeCoinBackgroundLogoResult
import com.netease.nim.uikit.common.event.HomeWalletBalanceResult
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity
import com.netease.nim.uikit.common.event.HomeWalletExistData
import com.netease.nim.uikit.common.event.HomeWalletIndexData
import com.netease.nim.uikit.common.event.HomeWalletRequest
import com.netease.nim.uikit.common.event.MTeamOnlineStatusRequest
import com.netease.nim.uikit.common.event.MTeamOnlineStatusResult

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Built by injection with the repository manager, which BaseModel makes available as
 * mRepositoryManager for every method below. The ActivityScope annotation ties the instance to the
 * component that scope marks, rather than creating a new one at each injection site.
 */
@ActivityScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model{

    /**
     * The service lookup and the service method call both run as soon as this method is called.
     * flatMap subscribes to the inner Observable only when the caller subscribes, so any work that
     * Observable does starts then. Its items and errors reach the subscriber unchanged. The result
     * type here is not wrapped in BaseResponse.
     */
    override fun requestQIToken(): Observable<BaseQITokenResult> {
       // Under RxJava's rule, Observable.just throws at once on a null item. A null from the
       // service call would therefore surface as an exception from this method, not through
       // onError.
       return Observable.just(mRepositoryManager.obtainRetrofitService(MomentsService::class.java).requestQiToken()).flatMap { it }
    }

    /**
     * Uses GameService instead of HomeService, with the same wrap-and-unwrap, so the outcome of
     * the inner Observable passes straight through.
     */
    override fun requestGamblingDetail(): Observable<BaseResponse<GamblingDetailResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(GameService::class.java).requestGamblingDetail()).flatMap { it }
    }

    /**
     * This call, requestOtcInstructionList, requestAppIMSensitive and requestCoinAddressBlack all
     * take no arguments and return a list of strings from HomeService. Each goes to its own
     * service method.
     */
    override fun requestOtcIMPhraseList(): Observable<BaseResponse<List<String>>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestOtcIMPhraseList()).flatMap { it }
    }

    override fun requestOtcInstructionList(): Observable<BaseResponse<List<String>>> {
       return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestOtcInstructionList()).flatMap { it }
    }

    /**
     * Unlike the string lists, this one comes from MineService and carries integers.
     */
    override fun requestAPPMineMenusOpenStatus(): Observable<BaseResponse<List<Int>>> {
       return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestAPPMineMenusOpenStatus()).flatMap { it }
    }

    /**
     * Goes to the same MomentsService as requestQIToken but to a different method. Here the result
     * is wrapped in BaseResponse, so callers unpack it differently from the token call.
     */
    override fun requestQIBaseUrl(): Observable<BaseResponse<QINiuUrlResult>> {
       return Observable.just(mRepositoryManager.obtainRetrofitService(MomentsService::class.java).requestQiTokenBaseUrl()).flatMap { it }
    }

    /**
     * The user profile comes back typed as LoginResult from MineService.
     */
    override fun requestUserInfo(): Observable<BaseResponse<LoginResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestUserInfo()).flatMap { it }
    }

    /**
     * The body goes to the service untouched. The payload is typed as Any, so callers get no typed
     * data back, only what BaseResponse carries.
     */
    override fun releaseTradingInfo(request: ReleaseTradingBody): Observable<BaseResponse<Any>> {
       return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).releaseTradingInfo(request)).flatMap { it }
    }

    override fun requestTradingCheckPwd(request: TradingCheckPrivatePwdRequest): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestTradingCheckPwd(request)).flatMap { it }
    }

    /**
     * Takes no request, so the service method has to pick out the user without input from this
     * class.
     */
    override fun requestUserBind(): Observable<BaseResponse<UserTradingBind>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestUserBind()).flatMap { it }
    }

    /**
     * The three bind-way calls each use their own body type: BindWayActionBody for delete,
     * BindWayBody for add and EditBindWayBody for edit. Swapping one for another needs a different
     * request object, not only a different method.
     */
    override fun deleteBindWay(request: BindWayActionBody): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).deleteBindWay(request)).flatMap { it }
    }

    override fun addBindWay(request: BindWayBody): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).addBindWay(request)).flatMap { it }
    }

    override fun editBindWay(request: EditBindWayBody): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).editBindWay(request)).flatMap { it }
    }

    /**
     * This method, requestTradingInfoNew and requestRedDogVisible take the same TradingInfoBody
     * and return the same TradingInfoList. Choosing between them changes only which HomeService
     * method runs.
     */
    override fun requestTradingInfo(request: TradingInfoBody): Observable<BaseResponse<TradingInfoList>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestTradingInfo(request)).flatMap { it }
    }

    override fun requestTradingInfoNew(request: TradingInfoBody): Observable<BaseResponse<TradingInfoList>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestTradingInfoNew(request)).flatMap { it }
    }

    /**
     * Buy and sell take different bodies but both answer with CreateOrderSuccess, the same result
     * type requestOTCNewQuickly uses.
     */
    override fun requestBuy(request: TradingBuyBody): Observable<BaseResponse<CreateOrderSuccess>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestBuy(request)).flatMap { it }
    }

    override fun requestSell(request: TradingSellBody): Observable<BaseResponse<CreateOrderSuccess>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestSell(request)).flatMap { it }
    }

    /**
     * Returns a single TradingInfo rather than the list the query methods return.
     */
    override fun refreshTrading(request: TradingRefreshBody): Observable<BaseResponse<TradingInfo>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).refreshTrading(request)).flatMap { it }
    }

    override fun requestUnActionOrder(): Observable<BaseResponse<UnActionOrder>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestUnActionOrder()).flatMap { it }
    }

    override fun requestUserBindInfo(): Observable<BaseResponse<UserBalanceBindInfo>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestUserBindInfo()).flatMap { it }
    }

    /**
     * OrderActionBody is shared by order detail, cancel order, cancel appeal and comment order
     * detail. One instance of it can serve any of these four calls.
     */
    override fun requestOrderDetail(request: OrderActionBody): Observable<BaseResponse<OrderDetail>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestOrderDetail(request)).flatMap { it }
    }

    /**
     * Returns one notification entity, while requestAllAPPNotification returns a list of the same
     * type.
     */
    override fun requestAPPNotification(): Observable<BaseResponse<APPNotificationEntity>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestAPPNotification()).flatMap { it }
    }

    override fun requestAllAPPNotification(): Observable<BaseResponse<List<APPNotificationEntity>>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestAllAPPNotification()).flatMap { it }
    }

    override fun requestOTCStudyJIaocHen(): Observable<BaseResponse<String>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestOTCStudyJIaocHen()).flatMap { it }
    }

    /**
     * Confirm pay and confirm receive share OrderReceiveOrPayBody and both return an untyped
     * payload. Only the service method tells them apart.
     */
    override fun requestConfirmPay(request: OrderReceiveOrPayBody): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestConfirmPay(request)).flatMap { it }
    }

    override fun requestConfirmReceive(request: OrderReceiveOrPayBody): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestConfirmReceive(request)).flatMap { it }
    }

    override fun requestCancelOrder(request: OrderActionBody): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestCancelOrder(request)).flatMap { it }
    }

    /**
     * Opening an appeal takes its own AppealOrderBody, while cancelling one takes the shared
     * OrderActionBody.
     */
    override fun requestAppealOrder(request: AppealOrderBody): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestAppealOrder(request)).flatMap { it }
    }

    override fun requestCancelAppeal(request: OrderActionBody): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestCancelAppeal(request)).flatMap { it }
    }

    override fun requestCommentOrderDetail(request: OrderActionBody): Observable<BaseResponse<CommentOrderDetailResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestCommentOrderDetail(request)).flatMap { it }
    }

    /**
     * Submitting a comment takes a CommentOrderRequest, not the OrderActionBody used to fetch the
     * comment detail.
     */
    override fun requestCommentOrderSubmit(request: CommentOrderRequest): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestCommentOrderSubmit(request)).flatMap { it }
    }

    override fun requestFixedPrice(): Observable<BaseResponse<FixedPrice>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestFixedPrice()).flatMap { it }
    }

    /**
     * The only method here that takes a bare team id. It wraps the id in a new
     * QuerySweepTeamMessage before calling the service, so callers never build that request
     * themselves.
     */
    override fun requestSweepTeamQuery(teamId: String): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestSweepTeamQuery(QuerySweepTeamMessage(teamId))).flatMap { it }
    }

    /**
     * This method and requestN2NQuery take the same QueryYongJinRequest but go to different
     * HomeService methods.
     */
    override fun requestSweepN2NQuery(request: QueryYongJinRequest): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestSweepN2NQuery(request)).flatMap { it }
    }

    /**
     * PayPasswordExistResult arrives directly, not inside BaseResponse.
     */
    override fun requestPayPasswordExist(): Observable<PayPasswordExistResult> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestPayPasswordExist()).flatMap { it }
    }

    override fun requestN2NQuery(request: QueryYongJinRequest): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestN2NQuery(request)).flatMap { it }
    }

    override fun requestBaiDuFaceUrl(): Observable<BaseResponse<BaiDuFaceUrl>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestBaiDuFaceUrl()).flatMap { it }
    }

    /**
     * The caller's UpdateIdCardRequest is passed to MineService as is.
     */
    override fun requestUpdateIdCard(updateIdCardRequest: UpdateIdCardRequest): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestUpdateIdCard(updateIdCardRequest)).flatMap { it }
    }

    override fun requestRedDogVisible(request: TradingInfoBody): Observable<BaseResponse<TradingInfoList>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestRedDogVisible(request)).flatMap { it }
    }

    /**
     * Goes to QuickTradeService. The request body is named requestBody here but is handled like
     * every other request.
     */
    override fun requestQuickTradeMarketList(requestBody: QuickTradeMarketListRequest): Observable<BaseResponse<QuickTradeMarketListResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(QuickTradeService::class.java).requestQuickTradeMarketList(requestBody)).flatMap { it }
    }

    /**
     * Goes to ClubService, the only call in this class that does.
     */
    override fun requestThirdAppRechargeInfo(request: ThirdAppSportRechargeRequest): Observable<BaseResponse<ThirdAppSportRechargeResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ClubService::class.java).requestThirdAppRechargeInfo(request)).flatMap { it }
    }

    override fun requestOtcUpdateRealName(request: OtcReallyNameRequest): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestOtcUpdateRealName(request)).flatMap { it }
    }

    override fun requestAppIMSensitive(): Observable<BaseResponse<List<String>>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestAppIMSensitive()).flatMap { it }
    }

    /**
     * Goes to HomeService, yet returns CreateOrderSuccess like the buy and sell calls.
     */
    override fun requestOTCNewQuickly(request: OTCNewQuicklyRequest): Observable<BaseResponse<CreateOrderSuccess>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestOTCNewQuickly(request)).flatMap { it }
    }

    /**
     * The request type and the list of results both come from the imported UI kit's event package,
     * not from this module's data classes.
     */
    override fun requestIMTeamOnlineStatus(request: MTeamOnlineStatusRequest): Observable<BaseResponse<List<MTeamOnlineStatusResult>>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestIMTeamOnlineStatus(request)).flatMap { it }
    }

    /**
     * The integer type is wrapped in a new HomeWalletRequest, and the result comes back as
     * HomeWalletIndexData without a BaseResponse wrapper.
     */
    override fun requestHomeWalletIndex(type: Int): Observable<HomeWalletIndexData> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletIndex(
            HomeWalletRequest(type))).flatMap { it }
    }

    /**
     * This call and requestHomeWalletExist take the same HomeWalletExistData and both return a
     * String payload. They differ only in the service method.
     */
    override fun requestHomeWalletAddress(request: HomeWalletExistData): Observable<BaseResponse<String>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletAddress(request)).flatMap { it }
    }

    /**
     * Wallet info for the mine screen is fetched through MineService, not HomeService.
     */
    override fun requestMineWalletInfo(): Observable<BaseResponse<MineWalletInfo>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineWalletInfo()).flatMap { it }
    }

    override fun requestHomeWalletExist(request: HomeWalletExistData): Observable<BaseResponse<String>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletExist(request)).flatMap { it }
    }

    /**
     * The balance comes back as HomeWalletBalanceResult directly, without a BaseResponse wrapper.
     */
    override fun requestHomeWalletBalanceData(isEvictProvider: Boolean): Observable<HomeWalletBalanceResult> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletBalanceData()).flatMap { it }
    }

    override fun requestHomeCoinBackgroundLogo(): Observable<BaseResponse<List<HomeCoinBackgroundLogoResult>>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeCoinBackgroundLogo()).flatMap { it }
    }

    /**
     * Like the balance call, the coin type list is delivered unwrapped as
     * HomeWalletCoinTypeEntity.
     */
    override fun requestHomeWalletCoinTypeList(): Observable<HomeWalletCoinTypeEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletCoinTypeList()).flatMap { it }
    }

    override fun requestHomeWalletCoinShowStatus(): Observable<BaseResponse<List<HomeWalletContinShowEntity>>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeWalletCoinShowStatus()).flatMap { it }
    }

    /**
     * Order list and publish list both go to MineService, each with its own request and result
     * type.
     */
    override fun requestMineOrderList(request: MineOrderRequest): Observable<BaseResponse<MineOrderListResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineOrderList(request)).flatMap { it }
    }

    override fun requestMinePublish(request: MinePublishRequest): Observable<BaseResponse<MinePublishListResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMinePublish(request)).flatMap { it }
    }

    /**
     * The integer id is wrapped in a new CancelPublishRequest here, so callers pass only the id.
     */
    override fun requestCancelPublish(id: Int): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestCancelPublish(
            CancelPublishRequest(id))).flatMap { it }
    }

    /**
     * Together with the delete, add and edit calls below, this manages release descriptions. Only
     * the list call returns typed data; the other three return Any.
     */
    override fun requestReleaseDescriptionList(): Observable<BaseResponse<List<ReleaseDescriptionListEntity>>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestReleaseDescriptionList()).flatMap { it }
    }

    override fun requestDeleteDescriptionEntity(request: DeleteDescriptionRequest): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestDeleteDescriptionEntity(request)).flatMap { it }
    }

    override fun requestAddDescriptionEntity(request: AddDescriptionRequest): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestAddDescriptionEntity(request)).flatMap { it }
    }

    override fun requestEditDescriptionEntity(request: EditDescriptionRequest): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestEditDescriptionEntity(request)).flatMap { it }
    }

    /**
     * Takes no arguments and returns a String payload from MineService.
     */
    override fun requestMineOnlineServer(): Observable<BaseResponse<String>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestMineOnlineServer()).flatMap { it }
    }

    /**
     * DeviceUtils.getModel() runs while the request is being built, before Observable.just. The
     * model string is therefore read when this method is called, not when the caller subscribes.
     */
    override fun requestOpenAPPRecord(): Observable<BaseResponse<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestOpenAPPRecord(
                OpenAppRequest(DeviceUtils.getModel())
        )).flatMap { it }
    }

    /**
     * Uses its own TradingInfoC2CRequest but returns the same TradingInfoList as the other trading
     * queries.
     */
    override fun requestTradingInfoC2C(request: TradingInfoC2CRequest): Observable<BaseResponse<TradingInfoList>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestTradingInfoC2C(request)).flatMap { it }
    }

    /**
     * CoinZixunFatherResult arrives directly, not inside BaseResponse.
     */
    override fun requestCoinZixun(request: CoinZixunRequest): Observable<CoinZixunFatherResult> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestCoinZixun(request)).flatMap { it }
    }

    /**
     * The four sort calls each build a HomeWalletHangqingRequest with a fixed type string and call
     * a matching service method with its own result entity. Callers cannot choose the type. Here
     * it is always IRATE, paired with SocketIrateJsonEntity.
     */
    override fun requestHomeCoinSortIrate(): Observable<BaseResponse<SocketIrateJsonEntity>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeCoinSortIrate(HomeWalletHangqingRequest(type = "IRATE"))).flatMap { it }
    }

    /**
     * The type string is fixed to DRATE and paired with SocketDrateJsonEntity.
     */
    override fun requestHomeCoinSortDrate(): Observable<BaseResponse<SocketDrateJsonEntity>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeCoinSortDrate(HomeWalletHangqingRequest(type = "DRATE"))).flatMap { it }
    }

    /**
     * The type string is fixed to DEAL and paired with SocketDealJsonEntity.
     */
    override fun requestHomeCoinSortDeal(): Observable<BaseResponse<SocketDealJsonEntity>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeCoinSortDeal(HomeWalletHangqingRequest(type = "DEAL"))).flatMap { it }
    }

    /**
     * The type string is fixed to HOT and paired with SocketHotJsonEntity.
     */
    override fun requestHomeCoinSortHot(): Observable<BaseResponse<SocketHotJsonEntity>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestHomeCoinSortHot(HomeWalletHangqingRequest(type = "HOT"))).flatMap { it }
    }

    /**
     * The socket URL is fetched from MineService and typed as WsUrlUpdateResult.
     */
    override fun requestAppWsSocketUrl(): Observable<BaseResponse<WsUrlUpdateResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestAppWsSocketUrl()).flatMap { it }
    }

    override fun requestCoinAddressBlack(): Observable<BaseResponse<List<String>>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).requestCoinAddressBlack()).flatMap { it }
    }


    /**
     * Adds nothing to BaseModel's onDestroy, so any cleanup at teardown comes from the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}

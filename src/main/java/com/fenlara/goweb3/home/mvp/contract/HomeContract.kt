/*
 * Defines the presenter contract shared by the home, trading, wallet and order screens. View holds
 * callbacks with empty default bodies, so a screen overrides only the ones it uses, and a
 * presenter can call any of them without checking. Model lists the network calls as RxJava 2
 * Observables. Most of them wrap their payload in BaseResponse, but a few return a bare result
 * type, which the caller must handle in its own way. Data goes from a Model call, through the
 * presenter that subscribes to it, to the matching View callback.
 */
package com.fenlara.goweb3.home.mvp.contract

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportRechargeRequest
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportRechargeResult
import com.fenlara.goweb3.home.mvp.data.OTCNewQuicklyRequest
import com.fenlara.goweb3.home.mvp.data.OtcReallyNameRequest
import com.fenlara.goweb3.home.mvp.data.QueryYongJinRequest
import com.fenlara.goweb3.home.mvp.data.SocketDealJsonEntity
import com.fenlara.goweb3.home.mvp.data.SocketDrateJsonEntity
import com.fenlara.goweb3.home.mvp.data.SocketHotJsonEntity
import com.fenlara.goweb3.home.mvp.data.SocketIrateJsonEntity
import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity
import com.fenlara.goweb3.home.mvp.model.AddDescriptionRequest
import com.fenlara.goweb3.home.mvp.model.AppealOrderBody
import com.fenlara.goweb3.home.mvp.model.BindWayActionBody
import com.fenlara.goweb3.home.mvp.model.BindWayBody
import com.fenlara.goweb3.home.mvp.model.CommentOrderDetailResult
import com.fenlara.goweb3.home.mvp.model.CommentOrderRequest
import com.fenlara.goweb3.home.mvp.model.CreateOrderSuccess
import com.fenlara.goweb3.home.mvp.model.DeleteDescriptionRequest
import com.fenlara.goweb3.home.mvp.model.EditBindWayBody
import com.fenlara.goweb3.home.mvp.model.EditDescriptionRequest
import com.fenlara.goweb3.home.mvp.model.FixedPrice
import com.fenlara.goweb3.home.mvp.model.OrderActionBody
import com.fenlara.goweb3.home.mvp.model.OrderDetail
import com.fenlara.goweb3.home.mvp.model.OrderReceiveOrPayBody
import com.fenlara.goweb3.home.mvp.model.ReleaseDescriptionListEntity
import com.fenlara.goweb3.home.mvp.model.ReleaseTradingBody
import com.fenlara.goweb3.home.mvp.model.TradingBuyBody
import com.fenlara.goweb3.home.mvp.model.TradingCheckPrivatePwdRequest
import com.fenlara.goweb3.home.mvp.model.TradingInfo
import com.fenlara.goweb3.home.mvp.model.TradingInfoBody
import com.fenlara.goweb3.home.mvp.model.TradingInfoC2CRequest
import com.fenlara.goweb3.home.mvp.model.TradingInfoList
import com.fenlara.goweb3.home.mvp.model.TradingRefreshBody
import com.fenlara.goweb3.home.mvp.model.TradingSellBody
import com.fenlara.goweb3.home.mvp.model.UnActionOrder
import com.fenlara.goweb3.home.mvp.model.UserBalanceBindInfo
import com.fenlara.goweb3.home.mvp.model.UserTradingBind
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.login.WsUrlUpdateResult
import com.fenlara.goweb3.mine.entity.BaiDuFaceUrl
import com.fenlara.goweb3.mine.entity.MineOrderListResult
import com.fenlara.goweb3.mine.entity.MineOrderRequest
import com.fenlara.goweb3.mine.entity.MinePublishListResult
import com.fenlara.goweb3.mine.entity.MinePublishRequest
import com.fenlara.goweb3.mine.entity.MineWalletInfo
import com.fenlara.goweb3.mine.entity.PayPasswordExistResult
import com.fenlara.goweb3.mine.entity.UpdateIdCardRequest
import com.fenlara.goweb3.picture.mvp.bean.QINiuUrlResult
import com.fenlara.goweb3.quickly.entity.QuickTradeMarketListRequest
import com.fenlara.goweb3.quickly.entity.QuickTradeMarketListResult
import com.fenlara.goweb3.rotary.GamblingDetailResult
import com.zennolin.mcas.mvp.IModel
import com.zennolin.mcas.mvp.IView
import com.netease.nim.uikit.common.event.CoinZixunFatherResult
import com.netease.nim.uikit.common.event.CoinZixunRequest
import com.netease.nim.uikit.common.event.HomeCoinBackgroundLogoResult
import com.netease.nim.uikit.common.event.HomeWalletBalanceResult
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity
import com.netease.nim.uikit.common.event.HomeWalletExistData
import com.netease.nim.uikit.common.event.HomeWalletIndexData
import com.netease.nim.uikit.common.event.MTeamOnlineStatusRequest
import com.netease.nim.uikit.common.event.MTeamOnlineStatusResult
import io.reactivex.Observable

/**
 * Groups the View and Model interfaces so that a presenter and the screens it serves share a
 * single contract type.
 */
interface HomeContract {
    /**
     * Besides these optional callbacks, implementers also inherit the members of IView.
     */
    interface View : IView {
        /**
         * The callback receives the view and position along with the password, so an
         * implementation that started the check from an item in a list can act on that item.
         */
        fun onCheckPrivatePwdSuccess(password: String, view: android.view.View, pos: Int) {}

        /**
         * This takes an ArrayList, so a List such as the one from requestAPPMineMenusOpenStatus
         * must be copied into an ArrayList before it is passed in.
         */
        fun onGetAppMenu(list: ArrayList<Int>){}

        /**
         * This matches the list that is wrapped in the response of
         * requestHomeWalletCoinShowStatus.
         */
        fun onGetHomeWalletCoinShowEntity(list: List<HomeWalletContinShowEntity>){}

        /**
         * requestHomeWalletCoinTypeList emits single HomeWalletCoinTypeEntity values, not a list,
         * so the caller has to gather them before calling this.
         */
        fun onGetHomeWalletCoinTypeEntity(list: List<HomeWalletCoinTypeEntity>){}

        /**
         * No error detail is passed in, so the View cannot tell one cause of failure from another.
         */
        fun onGetH5WebFailed(){}

        /**
         * This receives the same WsUrlUpdateResult type that requestAppWsSocketUrl returns inside
         * its BaseResponse.
         */
        fun onCheckWsCdn(data: WsUrlUpdateResult){}
    }

    /**
     * Each call returns an Observable. Calls typed BaseResponse<Any> are used where only success
     * or failure matters, and their payload carries no useful type.
     */
    interface Model : IModel {
        //检测资金密码是否存在
        fun requestPayPasswordExist(): Observable<PayPasswordExistResult>

        /**
         * This is separate from requestUserBind and returns a different type, UserBalanceBindInfo,
         * so the two calls are not interchangeable.
         */
        fun requestUserBindInfo(): Observable<BaseResponse<UserBalanceBindInfo>>

        //添加支付方式
        fun addBindWay(request: BindWayBody): Observable<BaseResponse<Any>>

        //修改支付方式
        fun editBindWay(request: EditBindWayBody): Observable<BaseResponse<Any>>

        //删除支付方式
        fun deleteBindWay(request: BindWayActionBody): Observable<BaseResponse<Any>>

        //重新发布
        fun refreshTrading(request: TradingRefreshBody): Observable<BaseResponse<TradingInfo>>

        //获取用户支持支付方式
        fun requestUserBind(): Observable<BaseResponse<UserTradingBind>>

        //检验交易密码是否正确
        fun requestTradingCheckPwd(request: TradingCheckPrivatePwdRequest): Observable<BaseResponse<Any>>

        //发布卖单
        fun releaseTradingInfo(request: ReleaseTradingBody): Observable<BaseResponse<Any>>

        //获取币种固定价格
        fun requestFixedPrice(): Observable<BaseResponse<FixedPrice>>

        //验证是否还有未评价订单
        fun requestUnActionOrder(): Observable<BaseResponse<UnActionOrder>>

        //订单详情
        fun requestOrderDetail(request: OrderActionBody): Observable<BaseResponse<OrderDetail>>

        //卖家确认收款
        fun requestConfirmReceive(request: OrderReceiveOrPayBody): Observable<BaseResponse<Any>>

        //买家确认付款
        fun requestConfirmPay(request: OrderReceiveOrPayBody): Observable<BaseResponse<Any>>

        //取消订单
        fun requestCancelOrder(request: OrderActionBody): Observable<BaseResponse<Any>>

        //获取订单评价详情
        fun requestCommentOrderDetail(request: OrderActionBody): Observable<BaseResponse<CommentOrderDetailResult>>

        /**
         * Submits the evaluation of an order. It pairs with requestCommentOrderDetail, which reads
         * the existing evaluation using an OrderActionBody instead of a CommentOrderRequest.
         */
        fun requestCommentOrderSubmit(request: CommentOrderRequest): Observable<BaseResponse<Any>>

        //交易买入
        fun requestBuy(request: TradingBuyBody): Observable<BaseResponse<CreateOrderSuccess>>

        //交易卖出
        fun requestSell(request: TradingSellBody): Observable<BaseResponse<CreateOrderSuccess>>

        //获取首页币种行情
        fun requestTradingInfo(request: TradingInfoBody): Observable<BaseResponse<TradingInfoList>>

        //申诉订单
        fun requestAppealOrder(request: AppealOrderBody): Observable<BaseResponse<Any>>

        //取消申诉
        fun requestCancelAppeal(request: OrderActionBody): Observable<BaseResponse<Any>>

        /**
         * The base URL and the upload token come from separate calls, so any code that needs both
         * must combine the results of this call and requestQIToken.
         */
        fun requestQIBaseUrl(): Observable<BaseResponse<QINiuUrlResult>>

        /**
         * The result is not wrapped in BaseResponse, unlike requestQIBaseUrl, so the two results
         * are checked in different ways.
         */
        fun requestQIToken(): Observable<BaseQITokenResult>

        /**
         * This takes the same TradingInfoBody and returns the same TradingInfoList as
         * requestTradingInfo and requestRedDogVisible.
         */
        fun requestTradingInfoNew(request: TradingInfoBody): Observable<BaseResponse<TradingInfoList>>

        /**
         * This is the only market query that takes its own request type, TradingInfoC2CRequest,
         * while still returning the shared TradingInfoList.
         */
        fun requestTradingInfoC2C(request: TradingInfoC2CRequest): Observable<BaseResponse<TradingInfoList>>

        //快捷交易
        fun requestOTCNewQuickly(request: OTCNewQuicklyRequest): Observable<BaseResponse<CreateOrderSuccess>>

        /*我的模块*/
        //我的信息
        fun requestMineWalletInfo(): Observable<BaseResponse<MineWalletInfo>>

        //获取网易IM客服
        fun requestMineOnlineServer(): Observable<BaseResponse<String>>

        //上传认证照片
        fun requestUpdateIdCard(updateIdCardRequest: UpdateIdCardRequest): Observable<BaseResponse<Any>>

        //发起申述开启录屏权限
        fun requestOpenAPPRecord(): Observable<BaseResponse<Any>>

        //获取申诉教程链接
        fun requestOTCStudyJIaocHen(): Observable<BaseResponse<String>>


        /**
         * Paging and filtering are whatever MineOrderRequest carries. The result comes back
         * wrapped in MineOrderListResult.
         */
        fun requestMineOrderList(request: MineOrderRequest): Observable<BaseResponse<MineOrderListResult>>

        //获取卖家广告
        fun requestMinePublish(request: MinePublishRequest): Observable<BaseResponse<MinePublishListResult>>

        /*撤回广告*/
        fun requestCancelPublish(id: Int): Observable<BaseResponse<Any>>

        //获取品台通知
        fun requestAPPNotification(): Observable<BaseResponse<APPNotificationEntity>>

        //获取品台全部通知
        fun requestAllAPPNotification(): Observable<BaseResponse<List<APPNotificationEntity>>>

        //获取OTC助手教程
        fun requestOtcInstructionList(): Observable<BaseResponse<List<String>>>

        /**
         * The result is a bare CoinZixunFatherResult with no BaseResponse wrapper, so the usual
         * wrapper handling does not apply to it.
         */
        fun requestCoinZixun(request: CoinZixunRequest): Observable<CoinZixunFatherResult>

        /*快速询价*/
        fun requestQuickTradeMarketList(requestBody: QuickTradeMarketListRequest): Observable<BaseResponse<QuickTradeMarketListResult>>

        //快速交易剩余限额
        fun requestRedDogVisible(request: TradingInfoBody): Observable<BaseResponse<TradingInfoList>>

        //温度计和转账查询
        fun requestN2NQuery(request: QueryYongJinRequest): Observable<BaseResponse<Any>>
        //扫码绑定社区查询
        fun requestSweepTeamQuery(teamId: String): Observable<BaseResponse<Any>>

        /**
         * This takes the same QueryYongJinRequest as requestN2NQuery and likewise returns an
         * untyped payload.
         */
        fun requestSweepN2NQuery(request: QueryYongJinRequest): Observable<BaseResponse<Any>>

        /**
         * Takes one request and returns a list of per-entry status results.
         */
        fun requestIMTeamOnlineStatus(request: MTeamOnlineStatusRequest): Observable<BaseResponse<List<MTeamOnlineStatusResult>>>
        //获取下注详情
        fun requestGamblingDetail(): Observable<BaseResponse<GamblingDetailResult>>

        /**
         * The request and result types come from the club package, not the home package.
         */
        fun requestThirdAppRechargeInfo(request: ThirdAppSportRechargeRequest): Observable<BaseResponse<ThirdAppSportRechargeResult>>

        /**
         * Like requestCoinAddressBlack and requestAppIMSensitive, this returns a plain list of
         * strings, with no entity type around it.
         */
        fun requestOtcIMPhraseList(): Observable<BaseResponse<List<String>>>

        fun requestBaiDuFaceUrl(): Observable<BaseResponse<BaiDuFaceUrl>>

        /**
         * Returns a bare list of strings. Any matching against that list is left to the caller.
         */
        fun requestCoinAddressBlack(): Observable<BaseResponse<List<String>>>
        fun requestAppIMSensitive(): Observable<BaseResponse<List<String>>>

        /**
         * The add, edit and delete calls return no entity, so the updated descriptions are only
         * available by calling requestReleaseDescriptionList again.
         */
        fun requestAddDescriptionEntity(request: AddDescriptionRequest): Observable<BaseResponse<Any>>

        fun requestDeleteDescriptionEntity(request: DeleteDescriptionRequest): Observable<BaseResponse<Any>>

        fun requestEditDescriptionEntity(request: EditDescriptionRequest): Observable<BaseResponse<Any>>

        fun requestReleaseDescriptionList(): Observable<BaseResponse<List<ReleaseDescriptionListEntity>>>

        /**
         * Returns BaseResponse<Any>, so the caller learns only whether the update succeeded.
         */
        fun requestOtcUpdateRealName(request: OtcReallyNameRequest): Observable<BaseResponse<Any>>

        /**
         * This shares the HomeWalletExistData request with requestHomeWalletAddress, and both
         * return a single string.
         */
        fun requestHomeWalletExist(request: HomeWalletExistData): Observable<BaseResponse<String>>

        fun requestHomeWalletAddress(request: HomeWalletExistData): Observable<BaseResponse<String>>

        /**
         * The type selects the index variant. The result is a bare HomeWalletIndexData with no
         * BaseResponse wrapper.
         */
        fun requestHomeWalletIndex(type: Int): Observable<HomeWalletIndexData>

        /**
         * This is the only wallet call here that takes a Boolean flag, and its result is a bare
         * HomeWalletBalanceResult.
         */
        fun requestHomeWalletBalanceData(isEvictProvider: Boolean): Observable<HomeWalletBalanceResult>

        /**
         * This emits HomeWalletCoinTypeEntity values, not a list. Compare
         * onGetHomeWalletCoinTypeEntity, which takes a list.
         */
        fun requestHomeWalletCoinTypeList(): Observable<HomeWalletCoinTypeEntity>

        fun requestHomeWalletCoinShowStatus(): Observable<BaseResponse<List<HomeWalletContinShowEntity>>>

        /**
         * The menu entries arrive as integers, and onGetAppMenu takes them as an ArrayList.
         */
        fun requestAPPMineMenusOpenStatus(): Observable<BaseResponse<List<Int>>>

        fun requestAppWsSocketUrl(): Observable<BaseResponse<WsUrlUpdateResult>>

        fun requestHomeCoinBackgroundLogo(): Observable<BaseResponse<List<HomeCoinBackgroundLogoResult>>>

        /**
         * Each of the four sort calls returns its own entity type, so the results cannot share one
         * handler without conversion.
         */
        fun requestHomeCoinSortHot(): Observable<BaseResponse<SocketHotJsonEntity>>

        fun requestHomeCoinSortDeal(): Observable<BaseResponse<SocketDealJsonEntity>>

        fun requestHomeCoinSortIrate(): Observable<BaseResponse<SocketIrateJsonEntity>>

        fun requestHomeCoinSortDrate(): Observable<BaseResponse<SocketDrateJsonEntity>>

        /**
         * The user data comes back as LoginResult, the same type the login package uses.
         */
        fun requestUserInfo(): Observable<BaseResponse<LoginResult>>


    }
}

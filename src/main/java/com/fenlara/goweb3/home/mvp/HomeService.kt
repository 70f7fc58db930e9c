/*
 * Declares the Retrofit HTTP contract for home, wallet, market-data, IM and OTC trading requests.
 * Every method is a POST whose relative path resolves against the client's base URL, and returns
 * an RxJava Observable, so nothing is sent until subscription and each new subscription sends the
 * request again. Most methods carry a static Domain-Name header naming either baseUrl or
 * WsHttpBaseUrl, and a few add isNotEncrypt: true; Retrofit copies these headers onto the request
 * as written. Results arrive either wrapped in BaseResponse or as bare result types, so callers
 * unwrap each method differently. Several body types are shared, such as the withdrawal fee quote
 * and the withdrawal apply call both taking HomeWalletWithDrawRequest, and the four ranking
 * methods posting the same HomeWalletHangqingRequest to one path with only their declared response
 * types differing.
 */
package com.fenlara.goweb3.home.mvp

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.home.mvp.data.HomeWalletHangqingRequest
import com.fenlara.goweb3.home.mvp.data.OTCNewQuicklyRequest
import com.fenlara.goweb3.home.mvp.data.OtcReallyNameRequest
import com.fenlara.goweb3.home.mvp.data.QuerySweepTeamMessage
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
import com.fenlara.goweb3.login.OpenAppRequest
import com.netease.nim.uikit.common.event.CoinKLineMinRequest
import com.netease.nim.uikit.common.event.CoinKLineNewRequest
import com.netease.nim.uikit.common.event.CoinKLineRequest
import com.netease.nim.uikit.common.event.CoinKLineResult
import com.netease.nim.uikit.common.event.CoinLineMinResult
import com.netease.nim.uikit.common.event.CoinZixunFatherResult
import com.netease.nim.uikit.common.event.CoinZixunRequest
import com.netease.nim.uikit.common.event.HomeCoinBackgroundLogoResult
import com.netease.nim.uikit.common.event.HomeCoinIntroduceDetailResult
import com.netease.nim.uikit.common.event.HomeWalletBalanceResult
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity
import com.netease.nim.uikit.common.event.HomeWalletExchangeCoinRequest
import com.netease.nim.uikit.common.event.HomeWalletExistData
import com.netease.nim.uikit.common.event.HomeWalletIndexData
import com.netease.nim.uikit.common.event.HomeWalletOwnerExchangeCoin
import com.netease.nim.uikit.common.event.HomeWalletRequest
import com.netease.nim.uikit.common.event.HomeWalletUSDTRecodeList
import com.netease.nim.uikit.common.event.HomeWalletWithDrawRequest
import com.netease.nim.uikit.common.event.MTeamOnlineStatusRequest
import com.netease.nim.uikit.common.event.MTeamOnlineStatusResult

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface HomeService {


    /**
     * Returns the same TradingInfoList type as the markets/list and markets/list2 methods further
     * down, but from the c2c path and with a TradingInfoC2CRequest body. Code that consumes
     * TradingInfoList can therefore share its handling across all three.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("markets/listc2c")
    fun requestTradingInfoC2C(@Body request: TradingInfoC2CRequest
    ): Observable<BaseResponse<TradingInfoList>>


    /**
     * im 相关
     */
    @Headers("Domain-Name: baseUrl")
    @POST("im/group/get/online/status")
    fun requestIMTeamOnlineStatus(@Body request: MTeamOnlineStatusRequest
    ): Observable<BaseResponse<List<MTeamOnlineStatusResult>>>

    /**
     * Sends no body and yields a plain list of strings. An empty list arrives as a normal
     * emission, not as an error.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("otc/phrase/instruction")
    fun requestOtcInstructionList(): Observable<BaseResponse<List<String>>>

    /**
     * Has the same signature and result shape as the instruction call above but hits a different
     * path. Swapping the two still compiles, so the method name is the only guard.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("otc/phrase/list")
    fun requestOtcIMPhraseList(): Observable<BaseResponse<List<String>>>



    /**
     * 描述是交易描述
     */

    @Headers("Domain-Name: baseUrl")
    @POST("otc/tx/desc/list")
    fun requestReleaseDescriptionList(
    ): Observable<BaseResponse<List<ReleaseDescriptionListEntity>>>


    /**
     * Together with the list call above, this add call and the modify and delete calls below form
     * the description create, update and delete set. Each returns BaseResponse<Any>, so no typed
     * payload comes back.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("otc/tx/desc/add")
    fun requestAddDescriptionEntity(@Body request: AddDescriptionRequest
    ): Observable<BaseResponse<Any>>

    /**
     * Takes EditDescriptionRequest, a separate type from the add body, so an add request cannot be
     * sent to the modify path by mistake.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("otc/tx/desc/modify")
    fun requestEditDescriptionEntity(@Body request: EditDescriptionRequest
    ): Observable<BaseResponse<Any>>

    /**
     * Delete has its own DeleteDescriptionRequest body. The result carries no typed payload, as
     * with add and modify.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("otc/tx/desc/del")
    fun requestDeleteDescriptionEntity(@Body request: DeleteDescriptionRequest
    ): Observable<BaseResponse<Any>>



    /**
     * 获取公告
     */
    @Headers("Domain-Name: baseUrl")
    @POST("tools/app/notification")
    fun requestAPPNotification(
    ): Observable<BaseResponse<APPNotificationEntity>>



    /**
     * 更新真实姓名
     */
    @Headers("Domain-Name: baseUrl")
    @POST("user/attr/updateRealName")
    fun requestOtcUpdateRealName(@Body request: OtcReallyNameRequest): Observable<BaseResponse<Any>>



    /**
     * 公告列表
     */
    @Headers("Domain-Name: baseUrl")
    @POST("tools/app/notification/list")
    fun requestAllAPPNotification(
    ): Observable<BaseResponse<List<APPNotificationEntity>>>



    /**
     * 用于r区 otc   的
     */
    @Headers("Domain-Name: baseUrl", "isNotEncrypt: true")
    @POST("markets/list2")
    fun requestRedDogVisible(
            @Body request: TradingInfoBody
    ): Observable<BaseResponse<TradingInfoList>>


    /**
     *  获取学习地址
     */

    @Headers("Domain-Name: baseUrl")
    @POST("tools/app/otc/learn/addr")
    fun requestOTCStudyJIaocHen(
    ): Observable<BaseResponse<String>>


    /**
     *  获取app的敏感词
     */

    @Headers("Domain-Name: baseUrl")
    @POST("tools/app/sensitive")
    fun requestAppIMSensitive(
    ): Observable<BaseResponse<List<String>>>

    /**
     * 获取币种的区间的锚点
     */
    @Headers("Domain-Name: WsHttpBaseUrl")
    @POST("btc/introduction/getKline")
    fun requestCoinKLine(
            @Body request: CoinKLineRequest
    ): Observable<CoinKLineResult>

    /**
     * 获取币种的区间的锚点H5
     */
    @Headers("Domain-Name: WsHttpBaseUrl")
    @POST("kline/getKlineData")
    fun requestCoinKLineNew(
            @Body request: CoinKLineNewRequest
    ): Observable<CoinKLineResult>


    /**
     * 获取币种的区间的分时
     */
    @Headers("Domain-Name: WsHttpBaseUrl")
    @POST("kline/data/cursor/page")
    fun requestCoinKLineNewMin(
            @Body request: CoinKLineMinRequest
    ): Observable<CoinLineMinResult>


    /**
     * 获取币种的相关资讯
     */
    @Headers("Domain-Name: WsHttpBaseUrl")
    @POST("slug/api/getFastNewsData")
    fun requestCoinZixun(
            @Body request: CoinZixunRequest
    ): Observable<CoinZixunFatherResult>

    /**
     * 获取币种的介绍
     */
    @Headers("Domain-Name: WsHttpBaseUrl")
    @POST("btc/introduction/getIntroductionInfosNew")
    fun requestCoinTypeDetail(
            @Body request: CoinKLineRequest
    ): Observable<HomeCoinIntroduceDetailResult>


    /**
     * Unlike the neighbouring WsHttpBaseUrl methods that return bare results, this one sends no
     * body and wraps its list in BaseResponse. Its emission must be unwrapped before use.
     */
    @Headers("Domain-Name: WsHttpBaseUrl")
    @POST("btc/introduction/getTradePriceInfo")
    fun requestHomeCoinBackgroundLogo(): Observable<BaseResponse<List<HomeCoinBackgroundLogoResult>>>

    /**
     * 钱包相关
     */

    /**
     * *   币种是实时热点实时排行   24小时的排行榜
     */
    @Headers("Domain-Name: WsHttpBaseUrl")
    @POST("slug/api/getTopDataByType")
    fun requestHomeCoinSortHot(@Body request: HomeWalletHangqingRequest
    ): Observable<BaseResponse<SocketHotJsonEntity>>

    /**
     *  币种的每24小时的涨跌排行榜
     */
    @Headers("Domain-Name: WsHttpBaseUrl")
    @POST("slug/api/getTopDataByType")
    fun requestHomeCoinSortIrate(@Body request: HomeWalletHangqingRequest
    ): Observable<BaseResponse<SocketIrateJsonEntity>>

    /**
     *  币种的每24小时的成交排行榜
     */
    @Headers("Domain-Name: WsHttpBaseUrl")
    @POST("slug/api/getTopDataByType")
    fun requestHomeCoinSortDeal(@Body request: HomeWalletHangqingRequest
    ): Observable<BaseResponse<SocketDealJsonEntity>>

    /**
     *  币种的每24小时的跌幅排行榜
     */
    @Headers("Domain-Name: WsHttpBaseUrl")
    @POST("slug/api/getTopDataByType")
    fun requestHomeCoinSortDrate(@Body request: HomeWalletHangqingRequest
    ): Observable<BaseResponse<SocketDrateJsonEntity>>



    /**
     * 钱包首页
     */

    @Headers("Domain-Name: baseUrl")
    @POST("dc/wallet/index")
    fun requestHomeWalletIndex(@Body request: HomeWalletRequest
    ): Observable<HomeWalletIndexData>



    /**
     * 隐藏   小于百分之0.01   接口
     */


    @Headers("Domain-Name: baseUrl")
    @POST("dc/wallet/get/coin/show")
    fun requestHomeWalletCoinShowStatus(
    ): Observable<BaseResponse<List<HomeWalletContinShowEntity>>>
    /**
     * 取货类型钱包里面的兑换
     */
    @Headers("Domain-Name: baseUrl")
    @POST("wallet/get/exchange/type")
    fun requestHomeWalletOwnerExchangeCoin(
    ): Observable<BaseResponse<HomeWalletOwnerExchangeCoin>>

    /**
        检查钱包的类型
     */
    @Headers("Domain-Name: baseUrl")
    @POST("dc/wallet/coin/list")
    fun requestHomeWalletCoinTypeList(
    ): Observable<HomeWalletCoinTypeEntity>

    /**
     *  获取指定用户可以兑换的币种
     */
    @Headers("Domain-Name: baseUrl")
    @POST("wallet/get/exchange/type/be")
    fun requestHomeWalletBeExchangeCoin(@Body request: HomeWalletExchangeCoinRequest
    ): Observable<BaseResponse<HomeWalletOwnerExchangeCoin>>



    /**
     * 钱包地址
     */

    @Headers("Domain-Name: baseUrl")
    @POST("dc/wallet/get/addr")
    fun requestHomeWalletAddress(@Body request: HomeWalletExistData
    ): Observable<BaseResponse<String>>


    /**
     * 判断钱包类型是否存在
     */

    @Headers("Domain-Name: baseUrl")
    @POST("dc/wallet/exist/addr")
    fun requestHomeWalletExist(@Body request: HomeWalletExistData
    ): Observable<BaseResponse<String>>



    /**
     * 提现的费用
     */

    @Headers("Domain-Name: baseUrl")
    @POST("dc/wallet/withdraw/fee")
    fun requestHomeWalletWithDrawFee(@Body request: HomeWalletWithDrawRequest
    ): Observable<BaseResponse<Double>>


    @POST("tools/coin/black")
    fun requestCoinAddressBlack(
    ): Observable<BaseResponse<List<String>>>


    /**
     *     提币的请求
     */

    @Headers("Domain-Name: baseUrl")
    @POST("dc/wallet/withdraw/apply")
    fun requestHomeWalletWithDraw(@Body request: HomeWalletWithDrawRequest
    ): Observable<BaseResponse<Any>>


    /**
     * Reuses the HomeWalletExistData body also sent to the address and existence checks above. It
     * returns HomeWalletUSDTRecodeList directly rather than inside BaseResponse.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("dc/wallet/get/records")
    fun requestHomeWalletRecords(@Body request: HomeWalletExistData
    ): Observable<HomeWalletUSDTRecodeList>


    /**
     * Sends no body, and the whole response is parsed as HomeWalletBalanceResult with no
     * BaseResponse wrapper.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("dc/wallet/get/balance/all")
    fun requestHomeWalletBalanceData(
    ): Observable<HomeWalletBalanceResult>





    /**
     *  记录打开应用
     */


    @POST("tools/app/open/record/add")
    fun requestOpenAPPRecord(@Body request: OpenAppRequest
    ): Observable<BaseResponse<Any>>





    /**
     * Posts to markets/list, while the next method posts to markets/list2. Both send
     * TradingInfoBody with isNotEncrypt: true and return TradingInfoList, so only the path
     * separates them.
     */
    @Headers("Domain-Name: baseUrl", "isNotEncrypt: true")//交易列表
    @POST("markets/list")
    fun requestTradingInfoNew(@Body request: TradingInfoBody
    ): Observable<BaseResponse<TradingInfoList>>

    /**
     * Matches requestRedDogVisible above in path, headers, body and result type, so the two
     * methods hit the same endpoint with the same request.
     */
    @Headers("Domain-Name: baseUrl", "isNotEncrypt: true")//交易列表
    @POST("markets/list2")
    fun requestTradingInfo(@Body request: TradingInfoBody
    ): Observable<BaseResponse<TradingInfoList>>

    /**
     * Takes no input, so the FixedPrice result cannot vary with any request field sent from here.
     */
    @Headers("Domain-Name: baseUrl")//交易固定的价格
    @POST("markets/fixed/price")
    fun requestFixedPrice(
    ): Observable<BaseResponse<FixedPrice>>


    /**
     * Returns UserBalanceBindInfo from markets/getBalance, a different type from the
     * UserTradingBind that requestUserBind returns. The two binding-info calls are not
     * interchangeable even though their trailing notes read the same.
     */
    @Headers("Domain-Name: baseUrl")//用户绑定信息
    @POST("markets/getBalance")
    fun requestUserBindInfo(
    ): Observable<BaseResponse<UserBalanceBindInfo>>

    /**
     * The delete, edit and add binding calls each take their own body type: BindWayActionBody,
     * EditBindWayBody and BindWayBody. The compiler therefore rejects a body sent to the wrong one
     * of these paths.
     */
    @Headers("Domain-Name: baseUrl")//删除绑定方式
    @POST("user/account/delete")
    fun deleteBindWay(@Body request: BindWayActionBody
    ): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: baseUrl")//编辑绑定方式
    @POST("user/account/change/bind")
    fun editBindWay(@Body request: EditBindWayBody
    ): Observable<BaseResponse<Any>>

    /**
     * Like delete and edit, add returns BaseResponse<Any>, so a caller that needs the new binding
     * must read it back afterwards, for example through requestUserBind.
     */
    @Headers("Domain-Name: baseUrl")//添加绑定方式
    @POST("user/account/bind")
    fun addBindWay(@Body request: BindWayBody
    ): Observable<BaseResponse<Any>>


    @Headers("Domain-Name: baseUrl")//用户绑定信息
    @POST("user/account/check/bind")
    fun requestUserBind(
    ): Observable<BaseResponse<UserTradingBind>>

    /**
     * Buy, sell and the quick buy call below all return CreateOrderSuccess, so handling of a newly
     * created order can be shared among the three.
     */
    @Headers("Domain-Name: baseUrl")//提交购买信息
    @POST("otc-order/buy")
    fun requestBuy(@Body request: TradingBuyBody
    ): Observable<BaseResponse<CreateOrderSuccess>>

    /**
     * Sell takes TradingSellBody, which is distinct from TradingBuyBody even though both reach the
     * same result type.
     */
    @Headers("Domain-Name: baseUrl")//提交出售信息
    @POST("otc-order/sell")
    fun requestSell(@Body request: TradingSellBody
    ): Observable<BaseResponse<CreateOrderSuccess>>

    /**
     * Fetches a single listing from markets/detail as one TradingInfo, rather than the list type
     * returned by the market list calls.
     */
    @Headers("Domain-Name: baseUrl")//提交刷新信息
    @POST("markets/detail")
    fun refreshTrading(@Body request: TradingRefreshBody
    ): Observable<BaseResponse<TradingInfo>>

    /**
     * Saving a listing and checking the private password (requestTradingCheckPwd below) are
     * separate calls. Nothing here links them, so any required order between the check and the
     * save is left to the caller.
     */
    @Headers("Domain-Name: baseUrl")//提交出售交易
    @POST("markets/save")
    fun releaseTradingInfo(@Body request: ReleaseTradingBody
    ): Observable<BaseResponse<Any>>

    /**
     * OrderActionBody is shared by the detail, cancel, cancel-appeal and feedback-detail calls.
     * One body built for an order can be reused for all four.
     */
    @Headers("Domain-Name: baseUrl")//订单详情
    @POST("otc-order/detail")
    fun requestOrderDetail(@Body request: OrderActionBody
    ): Observable<BaseResponse<OrderDetail>>

    /**
     * Opening an appeal takes its own AppealOrderBody, while cancelling one takes the shared
     * OrderActionBody. The two appeal calls therefore need different request objects.
     */
    @Headers("Domain-Name: baseUrl")//申诉订单
    @POST("otc-order/appeal")
    fun requestAppealOrder(@Body request: AppealOrderBody
    ): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: baseUrl")//取消交易
    @POST("otc-order/cancel")
    fun requestCancelOrder(@Body request: OrderActionBody
    ): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: baseUrl")//取消申诉
    @POST("otc-order/appealCancel")
    fun requestCancelAppeal(@Body request: OrderActionBody
    ): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: baseUrl")//OTC获取未完成数量
    @POST("otc-order/myOrderSta")
    fun requestUnActionOrder(
    ): Observable<BaseResponse<UnActionOrder>>

    /**
     * Confirming payment and confirming receipt both take OrderReceiveOrPayBody, so one body shape
     * serves either side of the transfer. Only the path, pay or collect, says which side is
     * acting.
     */
    @Headers("Domain-Name: baseUrl")//确认转账
    @POST("otc-order/pay")
    fun requestConfirmPay(
            @Body request: OrderReceiveOrPayBody
    ): Observable<BaseResponse<Any>>

    /**
     * Reads feedback for an order using the shared OrderActionBody, whereas submitting feedback
     * below uses the separate CommentOrderRequest.
     */
    @Headers("Domain-Name: baseUrl")//评价详情
    @POST("otc/feedback/detail")
    fun requestCommentOrderDetail(
            @Body request: OrderActionBody
    ): Observable<BaseResponse<CommentOrderDetailResult>>


    @Headers("Domain-Name: baseUrl")//提交评价
    @POST("otc/feedback/save")
    fun requestCommentOrderSubmit(
            @Body request: CommentOrderRequest
    ): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: baseUrl")//确认收款
    @POST("otc-order/collect")
    fun requestConfirmReceive(@Body request: OrderReceiveOrPayBody
    ): Observable<BaseResponse<Any>>

    /**
     * Takes an OTCNewQuicklyRequest instead of a buy body, yet yields the same CreateOrderSuccess
     * as requestBuy.
     */
    @Headers("Domain-Name: baseUrl")//快捷购买
    @POST("otc-order/quickbuy")
    fun requestOTCNewQuickly(@Body request: OTCNewQuicklyRequest
    ): Observable<BaseResponse<CreateOrderSuccess>>

    /**
     * Returns BaseResponse<Any>, so the outcome of the password check comes from the wrapped
     * response rather than from a typed payload.
     */
    @Headers("Domain-Name: baseUrl")//发布交易校验私密密码
    @POST("markets/checkPwd")
    fun requestTradingCheckPwd(@Body request: TradingCheckPrivatePwdRequest
    ): Observable<BaseResponse<Any>>


    /**
     * The BaseResponse type argument is declared nullable and the payload is untyped Any. Both the
     * path (query2) and the body type (QuerySweepTeamMessage) differ from the query call below.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("game/redpacked/mine/query2")
    fun requestSweepTeamQuery(
         @Body request: QuerySweepTeamMessage
    ): Observable<BaseResponse<Any>?>


    /**
     * This call and requestN2NQuery below take the same QueryYongJinRequest and return the same
     * type. Only the path, query versus queryComm, tells them apart.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("game/redpacked/mine/query")
    fun requestSweepN2NQuery(
            @Body request: QueryYongJinRequest): Observable<BaseResponse<Any>?>

    /**
     * Has the same nullable BaseResponse<Any> result as the two calls above, so callers get no
     * typed data from any of the three.
     */
    @Headers("Domain-Name: baseUrl")
    @POST("game/redpacked/mine/queryComm")
    fun requestN2NQuery(
            @Body request: QueryYongJinRequest): Observable<BaseResponse<Any>?>


}

/*
 * Declares the HTTP endpoints for the personal-account area: wallet balance and coin recharge,
 * withdraw and exchange, team and commission-rate management, invite and promotion lists, login
 * and payment passwords, orders and market listings, red packets, app version and
 * connection-address refresh, customer service, feedback and identity checks. Callers get an
 * implementation from a Retrofit instance and call a method to get a cold RxJava Observable.
 * Nothing is sent until that Observable is subscribed; the POST then runs and its converted body
 * is emitted. No state is held here, and any order between calls, such as checking an old password
 * before setting a new one, is up to the callers.
 */
package com.fenlara.goweb3.mine.mvp

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.bean.base.BaseResponseStr
import com.fenlara.goweb3.club.mvp.data.BaseListRequest
import com.fenlara.goweb3.club.mvp.data.HomeWalletExchangeReq
import com.fenlara.goweb3.login.APPUrlUpdateResult
import com.fenlara.goweb3.login.EditUserInfo
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.login.WsUrlUpdateResult
import com.fenlara.goweb3.mine.entity.AlUpdateIdCardRequest
import com.fenlara.goweb3.mine.entity.AlibabaFaceResult
import com.fenlara.goweb3.mine.entity.AppPromoteRequest
import com.fenlara.goweb3.mine.entity.AppPromoteUserData
import com.fenlara.goweb3.mine.entity.AppSuggestionRequest
import com.fenlara.goweb3.mine.entity.BaiDuFaceUrl
import com.fenlara.goweb3.mine.entity.BindPayAccountResult
import com.fenlara.goweb3.mine.entity.CallUsServiceData
import com.fenlara.goweb3.mine.entity.CancelPublishRequest
import com.fenlara.goweb3.mine.entity.CommissionBiliSettingRequest
import com.fenlara.goweb3.mine.entity.ExchangeTeamRateRequest
import com.fenlara.goweb3.mine.entity.ExchangeTeamThirdRequest
import com.fenlara.goweb3.mine.entity.HelperCenterResult
import com.fenlara.goweb3.mine.entity.MerchantUsdtAddressResult
import com.fenlara.goweb3.mine.entity.MineCommissionExchangeResult
import com.fenlara.goweb3.mine.entity.MineExchangeDerailResult
import com.fenlara.goweb3.mine.entity.MineFinancialServiceList
import com.fenlara.goweb3.mine.entity.MineInviteData
import com.fenlara.goweb3.mine.entity.MineOTCInviteData
import com.fenlara.goweb3.mine.entity.MineOrderListResult
import com.fenlara.goweb3.mine.entity.MineOrderRequest
import com.fenlara.goweb3.mine.entity.MinePublishListResult
import com.fenlara.goweb3.mine.entity.MinePublishRequest
import com.fenlara.goweb3.mine.entity.MineRechargeApplyRequest
import com.fenlara.goweb3.mine.entity.MineTeamDetailListResult
import com.fenlara.goweb3.mine.entity.MineTeamHomeResult
import com.fenlara.goweb3.mine.entity.MineTeamListResult
import com.fenlara.goweb3.mine.entity.MineTeamResult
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
import com.fenlara.goweb3.mine.entity.WalletRechargeRequest
import com.fenlara.goweb3.mine.entity.WalletWithDrawRequest
import com.fenlara.goweb3.mine.mvp.bean.CheckOldPassword
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MineService {
    //获取钱包资产
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("wallet/info")
    fun requestMineWalletInfo(): Observable<BaseResponse<MineWalletInfo>>

    //获取团队信息
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("team/my/info")
    fun requestMineTeamInfo(): Observable<BaseResponse<MineTeamResult>>

    //余额宝团队列表
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("otc/financing/team/list")
    fun requestMineTeamIList(@Body request: BaseListRequest): Observable<BaseResponse<MineTeamListResult>>

    //兑换团队首页信息
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("dc/wallet/exchange/team/index")
    fun requestMineTeamExchangeInfo(): Observable<BaseResponse<MineTeamHomeResult>>

    //兑换团队一级成员列表
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("dc/wallet/exchange/team/one/member")
    fun requestMineExchangeTeamIList(@Body request: BaseListRequest): Observable<BaseResponse<MineTeamListResult>>

    //兑换团队二级成员列表
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("dc/wallet/exchange/team/two/member")
    fun requestMineExchangeThirdTeamIList(@Body request: ExchangeTeamThirdRequest): Observable<BaseResponse<MineTeamListResult>>

    //兑换团队二级成员佣金合计
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("dc/wallet/exchange/team/two/member/comm")
    fun requestMineExchangeThirdTotal(@Body request: ExchangeTeamThirdRequest): Observable<BaseResponse<Double>>


    // 修改用户个人信息
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("user/update")
    fun requestEditUserInfo(@Body request: EditUserInfo): Observable<BaseResponseStr>

    //获取余额宝列表
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("mer/recharge/give/list")
    fun requestMineFinancialSendList(): Observable<BaseResponse<List<MineFinancialServiceList>>>

    /**
     * Fetches the amount available for financing withdrawal, parsed as a whole Int rather than the
     * Double used for the second-level commission total above. It takes no request body, so the
     * server decides the amount for the current session alone. Its result is what a caller can
     * compare against before calling requestMineFinancialWithdrawSubmit.
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("mer/withdrawal/get/amount")
    fun requestMineFinancialWithdrawAmount(): Observable<BaseResponse<Int>>


    //充值申请---三方充值
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("mer/recharge/apply")
    fun requestMineRechargeApply(@Body requestBody: MineRechargeApplyRequest)
            : Observable<BaseResponse<Any>>

    //提现申请
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("mer/withdrawal/apply")
    fun requestMineFinancialWithdrawSubmit(@Body requestBody: MineRechargeApplyRequest)
            : Observable<BaseResponse<Any>>

    //设置余额宝佣金比例
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("otc/financing/team/set/rate")
    fun requestCommissionBiliSetting(@Body requestBody: CommissionBiliSettingRequest): Observable<BaseResponse<Any>>

    //佣金比例详情
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("otc/financing/team/details")
    fun requestCommissionBiliDetail(@Body requestBody: BaseListRequest): Observable<BaseResponse<MineTeamDetailListResult>>

    //兑换佣金比例设置
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("dc/wallet/exchange/team/rate/set")
    fun requestExchangeRateSetting(@Body requestBody: ExchangeTeamRateRequest): Observable<BaseResponse<Any>>

    //兑换佣金明细
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("dc/wallet/exchange/team/records")
    fun requestExchangeCommissionDetail(@Body requestBody: BaseListRequest): Observable<BaseResponse<MineExchangeDerailResult>>

    //提交密码
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("user/check/pwd")
    fun requestOldPassword(@Body request: CheckOldPassword): Observable<BaseResponse<Any>>


    //获取支付密码是否存在
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("user/account/bind/pay")
    fun requestPayPasswordExist(): Observable<PayPasswordExistResult>

    /**
     * Sets a payment password through user/account/set/pwd. It shares the PayPasswordRequest body
     * with updatePassword below, so only the path tells the server whether this is a first setting
     * or a change. requestPayPasswordExist reports the existence state, which a caller can read to
     * choose between the two.
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("user/account/set/pwd")
    fun addPayPassword(@Body request: PayPasswordRequest): Observable<BaseResponse<Any>>

    /**
     * Changes an existing payment password through user/account/old/pwd with the same
     * PayPasswordRequest type as addPayPassword. Any old-password field the server needs must
     * therefore be filled in that shared body, because this method adds nothing of its own.
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("user/account/old/pwd")
    fun updatePassword(@Body request: PayPasswordRequest): Observable<BaseResponse<Any>>



    /**
     * Changes the login password rather than the payment password. It lives under user/modify/pwd,
     * not user/account, and takes a ResetPasswordRequest. It returns the string-style
     * BaseResponseStr wrapper, unlike the payment-password calls that return BaseResponse<Any>.
     * requestOldPassword above checks an old password on a separate endpoint.
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("user/modify/pwd")
    fun requestUpdatePassword(@Body request: ResetPasswordRequest): Observable<BaseResponseStr>

    //检查收款账户绑定状态
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("user/account/check/bind")
    fun requestBindPayAccount(): Observable<BaseResponse<BindPayAccountResult>>

    /**
     * Loads the current user's profile into LoginResult, the same type declared in the login
     * package. Code that already reads a login response can therefore reuse that handling for a
     * refreshed profile.
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("user/getInfo")
    fun requestUserInfo(): Observable<BaseResponse<LoginResult>>


    /**
     * Pages through the invite list using a PaginationBody, while the OTC variant below uses
     * BaseListRequest. The two lists are paged through different request types even though both
     * are invite lists.
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("promote/invite/list")
    fun requestMineInvite(@Body request: PaginationBody): Observable<BaseResponse<MineInviteData>>


    /**
     * Pages through the OTC invite list from promote/invite/listOtc and parses it into
     * MineOTCInviteData. Note that several paths below begin with "/", such as "/otc-order/list"
     * and "/markets/myList". Retrofit resolves such paths from the host root and drops any path
     * segment of the base URL, while the relative paths in this interface keep it.
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("promote/invite/listOtc")
    fun requestMineOTCInvite(@Body request: BaseListRequest): Observable<BaseResponse<MineOTCInviteData>>

    //我的订单列表
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("/otc-order/list")
    fun requestMineOrderList(@Body request: MineOrderRequest): Observable<BaseResponse<MineOrderListResult>>

    //我的发布列表
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("/markets/myList")
    fun requestMinePublish(@Body request: MinePublishRequest): Observable<BaseResponse<MinePublishListResult>>

    //取消发布
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("/markets/cancel")
    fun requestCancelPublish(@Body request: CancelPublishRequest): Observable<BaseResponse<Any>>

    //获取推广地址
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("promote/invite/listUrl")
    fun requestPromoteUrl(): Observable<BaseResponse<List<PromoteUrl>>>

    //获取club url
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("tool/app/website/url")
    fun requestClubInvertAddress(): Observable<BaseResponse<List<String>>>

    //交易充币记录
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("wallet/rechargerecord")
    fun requestWalletRechargeRecord(@Body request: BaseListRequest): Observable<BaseResponse<WalletInvertData>>

    /**
     * Withdraw records parse into WalletInvertData, the same type as the recharge records above
     * and the exchange records below. One list parser can therefore serve all three screens.
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("wallet/withdrawrecord")
    fun requestWithDrawRecord(@Body request: BaseListRequest): Observable<BaseResponse<WalletInvertData>>

    /**
     * Exchange records take a HomeWalletExchangeReq from the club package instead of the
     * BaseListRequest used by the recharge and withdraw records. Filters or paging fields for this
     * list must be set on that type.
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("wallet/exrecord")
    fun requestExchangeRecode(@Body request: HomeWalletExchangeReq): Observable<BaseResponse<WalletInvertData>>

    //收支明细
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("account/payrecode/list")
    fun requestIncomePayDetail(@Body request: RecordDetailBody): Observable<WalletBillResult>

    //划转佣金记录
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("promote/invite/listExchange")
    fun requestCommissionExchangeRecode(@Body request: BaseListRequest): Observable<BaseResponse<MineCommissionExchangeResult>>

    //币币兑换
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("wallet/exchange")
    fun requestMineExchange(@Body request: WalletExchangeRequest): Observable<BaseResponse<Any>>

    //币币充币
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("wallet/recharge")
    fun requestWalletRecharge(@Body request: WalletRechargeRequest): Observable<BaseResponse<Any>>

    //币币提现
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("wallet/withdraw")
    fun requestWalletWithDraw(@Body request: WalletWithDrawRequest): Observable<BaseResponse<Any>>

    // 查询客服联系方式
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("tools/app/customer/service")
    fun requestCallUsService(): Observable<BaseResponse<CallUsServiceData>>

    //获取在线客服地址
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("club/servicer")
    fun requestMineOnlineServer(): Observable<BaseResponse<String>>

    //获取七牛云token
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("tools/app/qiniu2")
    fun requestQiToken(): Observable<BaseQITokenResult>

    //发送红包
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("packet/send")
    fun sendRedPacket(@Body request: SendRedPacketBody): Observable<BaseResponse<String>>

    //获取 APP版本更新
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("tools/version")
    fun requestVersionUpdate(@Body request: VersionRequest): Observable<BaseResponse<VersionResult>>


    //红包详情
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("packet/details")
    fun requestRedPacketDetail(@Body request: RedPacketDetailBody): Observable<BaseResponse<RedPacketDetail>>


    //查询商家usdt地址
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("tools/app/merchant/usdt/info")
    fun requestMerchantAddress(): Observable<BaseResponse<MerchantUsdtAddressResult>>

    //我的页面菜单开关状态
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("club/app/menus")
    fun requestAPPMineMenusOpenStatus(): Observable<BaseResponse<List<Int>>>

    //新人任务开关状态
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("newcomer/switch/info")
    fun requestNewPeopleOpenStatus(): Observable<BaseResponse<Int>>

    //新人任务列表
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("newcomer/info")
    fun requestNewPeopleTaskList(): Observable<BaseResponse<List<NewPeopleTaskListResult>>>

    //领取新人任务
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("newcomer/award")
    fun requestNewPeopleReceiveReward(@Body request: ReceiveNewPeopleAwardRequest): Observable<BaseResponseStr>



    //update  appNetUrl 更新APP联网地址
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("tools/app/cdn/url")
    fun requestUpdateAppNetUrl(): Observable<BaseResponse<APPUrlUpdateResult>>

    //更新WebSocket连接地址
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("tools/app/dctools/cdn/url")
    fun requestAppWsSocketUrl(): Observable<BaseResponse<WsUrlUpdateResult>>

    // 阿里云人脸认证初始化
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("ali/face/init")
    fun requestAlibabaUpdateIdCard(@Body request: AlUpdateIdCardRequest): Observable<BaseResponse<AlibabaFaceResult>>


    /**
     * Submits user feedback. The data payload is typed Any, so callers can read only the wrapper's
     * status and message; no created record comes back in a typed form.
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("feedback/create")
    fun requestAppSuggestion(@Body request: AppSuggestionRequest): Observable<BaseResponse<Any>>

    // 帮助中心列表
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("app/help/list")
    fun requestHelpCenterList(@Body request: BaseListRequest): Observable<HelperCenterResult>

    // 百度获取OCRToken
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("tools/app/baiduToken")
    fun requestBaiduOcrToken(): Observable<BaseResponse<String>>


    /**
     * Updates the id-card details through user/attr/updateIdCard and returns untyped data. The
     * Alibaba and Tencent calls nearby instead return AlibabaFaceResult or TXUpdateIdCardResult
     * for their own verification steps, so this call starts no provider session.
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("user/attr/updateIdCard")
    fun requestUpdateIdCard(@Body request: UpdateIdCardRequest): Observable<BaseResponse<Any>>

    // 腾讯更新身份信息流程
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("tx/face/send/user/info")
    fun requestTXUpdateIdCard(@Body request: TXUpdateIdCardRequest): Observable<BaseResponse<TXUpdateIdCardResult>>


    /**
     * Posts to promote/invite/list, the same path as requestMineInvite, but sends an
     * AppPromoteRequest and parses the reply as AppPromoteUserData. The two methods therefore read
     * one server response through different request and result types, and a field change on that
     * endpoint can affect both.
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("promote/invite/list")
    fun requestAppPromoteUserList(@Body request: AppPromoteRequest): Observable<BaseResponse<AppPromoteUserData>>
    /**
     * 百度获取人脸识别地址
     */
    @Headers(value = ["Domain-Name: baseUrl"])
    @POST("user/attr/getAuthH5")
    fun requestBaiDuFaceUrl(): Observable<BaseResponse<BaiDuFaceUrl>>


}

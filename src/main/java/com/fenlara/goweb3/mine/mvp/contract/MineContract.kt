/*
 * MVP contract for the mine, wallet and account screens. Model declares the data calls, and each
 * returns an RxJava Observable. Most results come wrapped in BaseResponse, BaseResponseStr, or a
 * dedicated result type such as CoinKLineResult or WalletBillResult. View adds a few callbacks
 * with empty default bodies on top of IView, so an implementing screen overrides only those it
 * uses.
 */
package com.fenlara.goweb3.mine.mvp.contract

import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.bean.base.BaseResponseStr
import com.fenlara.goweb3.club.mvp.data.BaseListRequest
import com.fenlara.goweb3.club.mvp.data.ClubDetailRequest
import com.fenlara.goweb3.club.mvp.data.ClubDetailResult
import com.fenlara.goweb3.club.mvp.data.HomeWalletExchangeReq
import com.fenlara.goweb3.home.mvp.data.OtcReallyNameRequest
import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity
import com.fenlara.goweb3.login.APPUrlUpdateResult
import com.fenlara.goweb3.login.EditUserInfo
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.entity.AlUpdateIdCardRequest
import com.fenlara.goweb3.mine.entity.AlibabaFaceResult
import com.fenlara.goweb3.mine.entity.AppPromoteUserData
import com.fenlara.goweb3.mine.entity.BaiDuFaceUrl
import com.fenlara.goweb3.mine.entity.BindPayAccountResult
import com.fenlara.goweb3.mine.entity.CallUsServiceData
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
import com.fenlara.goweb3.mine.entity.PromoteUrl
import com.fenlara.goweb3.mine.entity.RedPacketDetail
import com.fenlara.goweb3.mine.entity.RedPacketDetailBody
import com.fenlara.goweb3.mine.entity.SendRedPacketBody
import com.fenlara.goweb3.mine.entity.TXUpdateIdCardRequest
import com.fenlara.goweb3.mine.entity.TXUpdateIdCardResult
import com.fenlara.goweb3.mine.entity.UpdateIdCardRequest
import com.fenlara.goweb3.mine.entity.VersionResult
import com.fenlara.goweb3.mine.entity.WalletBillResult
import com.fenlara.goweb3.mine.entity.WalletExchangeRequest
import com.fenlara.goweb3.mine.entity.WalletInvertData
import com.fenlara.goweb3.mine.mvp.bean.CheckOldPassword
import com.zennolin.mcas.mvp.IModel
import com.zennolin.mcas.mvp.IView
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
import com.netease.nim.uikit.common.event.HomeWalletUSDTRecodeList
import com.netease.nim.uikit.common.event.HomeWalletWithDrawRequest

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Groups the Model and View interfaces so that presenters, models and screens all refer to one
 * contract.
 */
interface MineContract {

    /**
     * Parameters carry the request data, and each Observable delivers the reply when it is
     * subscribed. A few calls take an isEvictProvider flag that is passed through to the
     * implementation.
     */
    interface Model : IModel {

        // QITOKEN
        fun requestQIToken(): Observable<BaseQITokenResult>

        /**
         * 我的页
         * 申请兑换
         */
        fun requestMineExchange(request: WalletExchangeRequest): Observable<BaseResponse<Any>>

        /**
         * 我的页
         * 获得虚拟货币充值记录
         */
        fun requestWalletRechargeRecord(pageNo: Int): Observable<BaseResponse<WalletInvertData>>

        /**
         * 我的页
         * 获得虚拟币提现记录
         */
        fun requestWithDrawRecord(pageNo: Int): Observable<BaseResponse<WalletInvertData>>
        /**
         * OTC
         * 提交个人信息
         */
        fun requestOtcUpdateRealName(request: OtcReallyNameRequest): Observable<BaseResponse<Any>>

        //我的页，切换 是否显示菜单
        fun requestAPPMineMenusOpenStatus(): Observable<BaseResponse<List<Int>>>

        /**
         * 获得K线图数据
         */
        fun requestCoinKLine(request: CoinKLineRequest): Observable<CoinKLineResult>
        /**
         * 获得K线图数据
         */
        fun requestCoinKLineNew(request: CoinKLineNewRequest): Observable<CoinKLineResult>
         /**
         * 获得K线图数据
         */
        fun requestCoinKLineNewMin(request: CoinKLineMinRequest): Observable<CoinLineMinResult>

        // 用户和资产
        //添加支付密码
        fun addPayPassword(payPassword: String): Observable<BaseResponse<Any>>

        //联系我们服务
        fun requestCallUsService(): Observable<BaseResponse<CallUsServiceData>>


        //我的发布
        fun requestMinePublish(request: MinePublishRequest): Observable<BaseResponse<MinePublishListResult>>

        // 查询支付密码是否存在
        fun requestPayPasswordExist(): Observable<PayPasswordExistResult>

        // VERSION UPDate
        fun requestVersionUpdate(): Observable<BaseResponse<VersionResult>>

        //获取帮助中心数据
        fun requestHelpCenterList(pageNo: Int, isEvictProvider: Boolean): Observable<HelperCenterResult>

        //获取钱包信息
        fun requestMineWalletInfo(): Observable<BaseResponse<MineWalletInfo>>

        //获取财务服务列表
        fun requestMineFinancialSendList(): Observable<BaseResponse<List<MineFinancialServiceList>>>

        //获取申请金额
        fun requestMineFinancialWithdrawAmount(): Observable<BaseResponse<Int>>

        //提交账号信息
        fun requestMineFinancialWithdrawSubmit(requestBody: MineRechargeApplyRequest): Observable<BaseResponse<Any>>

        //申请账号充值
        fun requestMineRechargeApply(request: MineRechargeApplyRequest): Observable<BaseResponse<Any>>

        /**
         * Takes no arguments and yields the bound pay account wrapped in BaseResponse.
         */
        fun requestBindPayAccount(): Observable<BaseResponse<BindPayAccountResult>>
        //我的邀请
        fun requestMineInvite(request: PaginationBody): Observable<BaseResponse<MineInviteData>>

        /**
         * Yields the merchant USDT address result wrapped in BaseResponse.
         */
        fun requestMerchantAddress(): Observable<BaseResponse<MerchantUsdtAddressResult>>

        /**
         * Takes the same BaseListRequest paging body as requestMineOTCInvite.
         */
        fun requestCommissionExchangeRecode(request: BaseListRequest): Observable<BaseResponse<MineCommissionExchangeResult>>

        /**
         * The OTC invite list takes a generic BaseListRequest, unlike requestMineInvite, which
         * takes a PaginationBody.
         */
        fun requestMineOTCInvite(request: BaseListRequest): Observable<BaseResponse<MineOTCInviteData>>

        /**
         * Returns the same WalletInvertData type as the recharge and withdraw record calls, so one
         * list screen can render all three.
         */
        fun requestExchangeRecode(request: HomeWalletExchangeReq): Observable<BaseResponse<WalletInvertData>>

        /**
         * The filter and page go in a MineOrderRequest, and the result is a MineOrderListResult.
         */
        fun requestMineOrderList(request: MineOrderRequest): Observable<BaseResponse<MineOrderListResult>>

        /**
         * Cancels by numeric id and gives back only the generic response.
         */
        fun requestCancelPublish(id: Int): Observable<BaseResponse<Any>>

        /**
         * The payload is a bare String inside BaseResponse.
         */
        fun requestMineOnlineServer(): Observable<BaseResponse<String>>

        //首页顶部广播
        fun requestAPPNotification(): Observable<BaseResponse<APPNotificationEntity>>

        /**
         * Sends a CheckOldPassword body, which holds the old pay password and a check type.
         */
        fun requestOldPassword(request: CheckOldPassword): Observable<BaseResponse<Any>>

        /**
         * The Int type is passed straight into the request, and the result is returned unwrapped,
         * not inside BaseResponse.
         */
        fun requestHomeWalletIndex(type: Int): Observable<HomeWalletIndexData>

        /**
         * Returns HomeWalletBalanceResult directly, without a BaseResponse wrapper.
         */
        fun requestHomeWalletBalanceData(): Observable<HomeWalletBalanceResult>

        /**
         * Returns the same HomeWalletOwnerExchangeCoin type as requestHomeWalletBeExchangeCoin.
         * View.onGetExchangeData takes that type plus an isOwner flag, so one callback can serve
         * both calls.
         */
        fun requestHomeWalletOwnerExchangeCoin(): Observable<BaseResponse<HomeWalletOwnerExchangeCoin>>

        /**
         * Same result type as the owner call, but this one is driven by a
         * HomeWalletExchangeCoinRequest.
         */
        fun requestHomeWalletBeExchangeCoin(request: HomeWalletExchangeCoinRequest): Observable<BaseResponse<HomeWalletOwnerExchangeCoin>>

        /**
         * Takes the same HomeWalletExistData body as the address and existence calls, plus the
         * pass-through isEvictProvider flag.
         */
        fun requestHomeWalletRecords(request: HomeWalletExistData,isEvictProvider: Boolean): Observable<HomeWalletUSDTRecodeList>

        /**
         * Yields the coin type list entity, unwrapped.
         */
        fun requestHomeWalletCoinTypeList(): Observable<HomeWalletCoinTypeEntity>

        /**
         * The withdraw call and the fee query below share the HomeWalletWithDrawRequest type. The
         * fee comes back as a Double.
         */
        fun requestHomeWalletWithDraw(request: HomeWalletWithDrawRequest): Observable<BaseResponse<Any>>

        fun requestHomeWalletWithDrawFee(request: HomeWalletWithDrawRequest): Observable<BaseResponse<Double>>

        /**
         * isEvictProvider defaults to false, and overriding implementations inherit that default,
         * so callers going through this interface may leave it out.
         */
        fun requestIncomePayDetail(pageNo: Int, coinType: Int,isEvictProvider:Boolean = false): Observable<WalletBillResult>

        /**
         * The address and existence checks take the same request type and both yield a String.
         */
        fun requestHomeWalletAddress(request: HomeWalletExistData): Observable<BaseResponse<String>>

        fun requestHomeWalletExist(request: HomeWalletExistData): Observable<BaseResponse<String>>

        /**
         * The current user's info comes back in the same LoginResult type used for login.
         */
        fun requestUserInfo(): Observable<BaseResponse<LoginResult>>

        /**
         * Takes old and new password only. requestUpdatePassword also takes a confirmation and
         * returns BaseResponseStr.
         */
        fun updatePassword(oldPassword: String, newPwd: String): Observable<BaseResponse<Any>>

        /**
         * imgUrl is the only nullable parameter here, so a suggestion may be sent without an
         * image. Content and phone are required.
         */
        fun requestAppSuggestion(content: String, imgUrl: String?, phone: String): Observable<BaseResponse<Any>>

        /**
         * Yields the OCR token as a String inside BaseResponse.
         */
        fun requestBaiduOcrToken(): Observable<BaseResponse<String>>

        /**
         * Yields an APPUrlUpdateResult; View.onUpdateAppNetUrl takes a list of strings.
         */
        fun requestUpdateAppNetUrl(): Observable<BaseResponse<APPUrlUpdateResult>>

        /**
         * One of three identity card updates, each with its own request and result type. This one
         * returns no typed payload.
         */
        fun requestUpdateIdCard(updateIdCardRequest: UpdateIdCardRequest): Observable<BaseResponse<Any>>

        /**
         * The Alibaba variant returns an AlibabaFaceResult.
         */
        fun requestAlibabaUpdateIdCard(request: AlUpdateIdCardRequest): Observable<BaseResponse<AlibabaFaceResult>>

        /**
         * Fetches the BaiDuFaceUrl result, wrapped in BaseResponse.
         */
        fun requestBaiDuFaceUrl(): Observable<BaseResponse<BaiDuFaceUrl>>

        /**
         * The TX variant returns a TXUpdateIdCardResult.
         */
        fun requestTXUpdateIdCard(request: TXUpdateIdCardRequest): Observable<BaseResponse<TXUpdateIdCardResult>>

        /**
         * Returns a list of PromoteUrl entries.
         */
        fun requestPromoteUrl(): Observable<BaseResponse<List<PromoteUrl>>>

        /**
         * ncId names the task to claim, and the reply is a BaseResponseStr.
         */
        fun requestNewPeopleReceiveReward(ncId: Int): Observable<BaseResponseStr>

        /**
         * The open status is a bare Int.
         */
        fun requestNewPeopleOpenStatus(): Observable<BaseResponse<Int>>

        /**
         * Yields the task list as NewPeopleTaskListResult items.
         */
        fun requestNewPeopleTaskList(): Observable<BaseResponse<List<NewPeopleTaskListResult>>>

        /**
         * Reuses CoinKLineRequest, the body of the K-line call, to request coin detail.
         */
        fun requestCoinTypeDetail(request: CoinKLineRequest): Observable<HomeCoinIntroduceDetailResult>

        /**
         * Sort type and page number are plain Ints.
         */
        fun requestAppPromoteUserList(sortType: Int, pageNo: Int): Observable<BaseResponse<AppPromoteUserData>>
        /**
         * Edits take an EditUserInfo and return BaseResponseStr.
         */
        fun requestEditUserInfo(info: EditUserInfo): Observable<BaseResponseStr>

        /**
         * Takes three passwords, including a confirmation, unlike updatePassword.
         */
        fun requestUpdatePassword(oldPsd: String, newPsd: String, confirmPsw: String): Observable<BaseResponseStr>

        /**
         * The reply payload is a String.
         */
        fun sendRedPacket(request: SendRedPacketBody): Observable<BaseResponse<String>>

        /**
         * The detail is keyed by a RedPacketDetailBody.
         */
        fun requestRedPacketDetail(request: RedPacketDetailBody): Observable<BaseResponse<RedPacketDetail>>

        /**
         * Fetches club detail via the club module's ClubDetailRequest and ClubDetailResult types.
         */
        fun requestMineClubDetail(request: ClubDetailRequest): Observable<BaseResponse<ClubDetailResult>>
    }

    /**
     * Each method has an empty default body, so a screen implementing View overrides only the
     * callbacks it needs.
     */
    interface View : IView {

        /**
         * isOwner tells the screen which exchange call produced the data.
         */
        fun onGetExchangeData(data: HomeWalletOwnerExchangeCoin,isOwner: Boolean) {}

        fun onOldPasswordSuccess() {}

        /**
         * The flag is passed straight through to the screen.
         */
        fun isAddData(isAddData: Boolean) {}

        fun onGetAvatarUrl(url: String) {}

        fun onNoReallyNameDialog() {}

        /**
         * Takes a java.util.ArrayList, not a Kotlin List.
         */
        fun onUpdateAppNetUrl(list: ArrayList<String>) {}
    }
}

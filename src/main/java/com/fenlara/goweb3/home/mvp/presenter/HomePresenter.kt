package com.fenlara.goweb3.home.mvp.presenter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View

import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.serverDayHeading
import com.fenlara.goweb3.base.utils.IMUtils
import com.fenlara.goweb3.bean.base.BaseQITokenResult
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.club.adapter.CoinZixunAdapter
import com.fenlara.goweb3.club.mvp.data.ThirdAppSportRechargeRequest
import com.fenlara.goweb3.home.adapter.ReleaseDescriptionListAdapter
import com.fenlara.goweb3.home.adapter.ReleaseDescriptionSellFragmentAdapter
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.data.OTCNewQuicklyRequest
import com.fenlara.goweb3.home.mvp.data.OtcReallyNameRequest
import com.fenlara.goweb3.home.mvp.data.QueryYongJinRequest
import com.fenlara.goweb3.home.mvp.model.APPNotificationEntity
import com.fenlara.goweb3.home.mvp.model.AddDescriptionRequest
import com.fenlara.goweb3.home.mvp.model.AppealOrderBody
import com.fenlara.goweb3.home.mvp.model.BindWayActionBody
import com.fenlara.goweb3.home.mvp.model.BindWayBody
import com.fenlara.goweb3.home.mvp.model.CommentOrderRequest
import com.fenlara.goweb3.home.mvp.model.CreateOrderSuccess
import com.fenlara.goweb3.home.mvp.model.DeleteDescriptionRequest
import com.fenlara.goweb3.home.mvp.model.EditBindWayBody
import com.fenlara.goweb3.home.mvp.model.EditDescriptionRequest
import com.fenlara.goweb3.home.mvp.model.OrderActionBody
import com.fenlara.goweb3.home.mvp.model.OrderReceiveOrPayBody
import com.fenlara.goweb3.home.mvp.model.OtcDogEntity
import com.fenlara.goweb3.home.mvp.model.OtcQuicklyDogEntity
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
import com.fenlara.goweb3.home.mvp.model.UserTradingBind
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.login.WsUrlUpdateResult
import com.fenlara.goweb3.mine.entity.MineOrderRequest
import com.fenlara.goweb3.mine.entity.MineOrderResult
import com.fenlara.goweb3.mine.entity.MinePublishListResult
import com.fenlara.goweb3.mine.entity.MinePublishRequest
import com.fenlara.goweb3.mine.entity.MinePublishResult
import com.fenlara.goweb3.mine.entity.PayPasswordExistResult
import com.fenlara.goweb3.mine.entity.UpdateIdCardRequest
import com.fenlara.goweb3.picture.mvp.bean.QINiuUrlResult
import com.fenlara.goweb3.quickly.entity.QuickTradeMarketListRequest
import com.fenlara.goweb3.quickly.entity.QuickTradeMarketListResult
import com.google.gson.Gson
import com.netease.nim.uikit.common.AppealOrderStatus
import com.netease.nim.uikit.common.CancelOrderEvent
import com.netease.nim.uikit.common.CancelPublishEvent
import com.netease.nim.uikit.common.ReleaseSellDescritionEvent
import com.netease.nim.uikit.common.event.CoinDetailListData
import com.netease.nim.uikit.common.event.CoinZixunChildEntity
import com.netease.nim.uikit.common.event.CoinZixunRequest
import com.netease.nim.uikit.common.event.HomeWalletBalanceResult
import com.netease.nim.uikit.common.event.HomeWalletCoinTypeEntity
import com.netease.nim.uikit.common.event.HomeWalletContinShowEntity
import com.netease.nim.uikit.common.event.HomeWalletExistData
import com.netease.nim.uikit.common.event.MTeamOnlineStatusRequest
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.mvp.BasePresenter
import com.zennolin.mcas.utils.RxLifecycleUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.simple.eventbus.EventBus

import retrofit2.HttpException

/**
 * Presenter for the wallet, market and OTC screens, and for MainActivity's start-up bookkeeping.
 * Each method calls the HomeModel method of the same name on Schedulers.io and delivers on the main
 * thread through the view's lifecycle binding. A reply counts as success only when code is the
 * string "200"; a failed reply shows the server's msg unless a method says otherwise.
 *
 * How a result comes back: lists and single entities go to onGetServerEntity or showLoadSuccess
 * (named on each method), success without data to showLoadSuccess(), a failed list load to
 * showLoadFailed. The injected lists are shared with the screen injected by the same component, so
 * a screen reads them after the callback.
 */
@ActivityScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) :
    BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var appNotificationList: ArrayList<APPNotificationEntity>
    @Inject
    lateinit var mCoinList: ArrayList<HomeWalletCoinTypeEntity>
    @Inject
    lateinit var mCoinBigTypeList: ArrayList<HomeWalletContinShowEntity>
    @Inject
    lateinit var orderList: ArrayList<MineOrderResult>
    @Inject
    lateinit var publishList: ArrayList<MinePublishResult>
    @Inject
    lateinit var mReleaseDescriptionList: ArrayList<ReleaseDescriptionListEntity>
    @Inject
    lateinit var mReleaseDescriptionListAdapter: ReleaseDescriptionListAdapter
    @Inject
    lateinit var mReleaseDescriptionSellFragmentAdapter: ReleaseDescriptionSellFragmentAdapter
    @Inject
    lateinit var mCoinZixunAdapter: CoinZixunAdapter
    @Inject
    lateinit var mCoinDetaiAdapterList: ArrayList<CoinDetailListData>
    @Inject
    lateinit var mCoinZixunChildEntity: ArrayList<CoinZixunChildEntity>

    /**
     * The common chain: request on io, results on the main thread, disposed with the view. With
     * showProgress the loading indicator is shown on subscribe and hidden when the call ends in any
     * way.
     */
    private fun <T> Observable<T>.onView(showProgress: Boolean = true): Observable<T> =
        subscribeOn(Schedulers.io())
            .doOnSubscribe(ShowLoadingOnSubscribe(showProgress, this@HomePresenter))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally { if (showProgress) mRootView?.hideLoading() }

    /**
     * For bookkeeping calls whose answer only goes to preferences: no indicator, and the call is
     * not tied to the view, so it completes even when the screen closes first.
     */
    private fun <T> Observable<T>.inBackground(): Observable<T> =
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Success hands the payload to onGetServerEntity (nothing when it is null); any other code
     * shows the server's message.
     */
    private fun <T> deliverEntity(source: Observable<BaseResponse<T>>, showProgress: Boolean = true) {
        source.onView(showProgress)
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<T>) {
                    if (t.code == "200") {
                        t.data?.let { mRootView?.onGetServerEntity(it) }
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /*---------------------------------------- 支付方式 ----------------------------------------*/

    /**
     * Binds a receiving account. Success calls showLoadSuccess(); the add screen then goes back.
     */
    fun addBindWay(request: BindWayBody) {
        mModel.addBindWay(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200") {
                        mRootView?.showLoadSuccess()
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Saves an edited account. EditBindWaySubscriber hands a new QR code to onGetServerEntity
     * first, then calls showLoadSuccess().
     */
    @Suppress("UNCHECKED_CAST")
    fun editBindWay(request: EditBindWayBody) {
        (mModel.editBindWay(request) as Observable<BaseResponse<Any?>>)
            .onView()
            .subscribe(EditBindWaySubscriber(request, this, mErrorHandler))
    }

    /**
     * Deletes a receiving account. Success hands the same body to onGetServerEntity, so the list can
     * drop the account with that userAccountId.
     */
    fun deleteBindWay(request: BindWayActionBody) {
        mModel.deleteBindWay(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200") {
                        mRootView?.onGetServerEntity(request)
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Uploads the collection QR code of a new account to Qiniu and then binds the account with the
     * uploaded address (PayWayQrcodeSubscriber → PayWayQrcodeCallback → addBindWay). A null path
     * sends nothing.
     */
    fun uploadPayWayQrcodeImageToQiNiu(imagePath: String?, request: BindWayBody) {
        if (imagePath.isNullOrEmpty()) return
        mModel.requestQIToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            // The upload goes on after the token arrives, so loading is hidden here only on a
            // failed token request; the subscriber and addBindWay hide it otherwise.
            .doOnError { mRootView?.hideLoading() }
            .subscribe(PayWayQrcodeSubscriber(arrayListOf(imagePath), this, request, mErrorHandler))
    }

    /**
     * The edit form's variant: the new QR code is uploaded, then editBindWay saves the account.
     */
    fun uploadPayWayQrcodeImageToQiNiu(imagePath: String?, request: EditBindWayBody) {
        if (imagePath.isNullOrEmpty()) return
        mModel.requestQIToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doOnError { mRootView?.hideLoading() }
            .subscribe(EditPayWayQrcodeSubscriber(arrayListOf(imagePath), this, request, mErrorHandler))
    }

    /**
     * The user's receiving accounts. showLoadEmpty() when none is bound in any way, otherwise
     * showLoadSuccess(UserTradingBind).
     */
    fun requestUserBind() {
        mModel.requestUserBind()
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<UserTradingBind>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<UserTradingBind>) {
                    if (t.code == "200") {
                        val bind = t.data
                        if (bind == null || isEmptyBind(bind)) {
                            mRootView?.showLoadEmpty()
                        } else {
                            mRootView?.showLoadSuccess(bind)
                        }
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    private fun isEmptyBind(bind: UserTradingBind): Boolean =
        bind.aliPay.isNullOrEmpty() && bind.douyin.isNullOrEmpty() && bind.bank.isNullOrEmpty() &&
                bind.weChat.isNullOrEmpty() && bind.qq.isNullOrEmpty() && bind.ysf.isNullOrEmpty() &&
                bind.numCny.isNullOrEmpty() && bind.jdPay.isNullOrEmpty()

    /**
     * Balance and binding summary; the payload goes to onGetServerEntity.
     */
    fun requestUserBindInfo() {
        mModel.requestUserBindInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(UserBindInfoAction)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<com.fenlara.goweb3.home.mvp.model.UserBalanceBindInfo>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<com.fenlara.goweb3.home.mvp.model.UserBalanceBindInfo>) {
                    if (t.code == "200") {
                        t.data?.let { mRootView?.onGetServerEntity(it) }
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /*---------------------------------------- 交易大厅 ----------------------------------------*/

    /**
     * One page of the merchant floor (markets/list2); TradingInfoSubscriber hands the page to
     * showLoadSuccess(TradingInfoList). The loading dialog shows for a first page that is not a
     * pull-to-refresh (isInitLoad is passed by the refresh).
     */
    @Suppress("UNUSED_PARAMETER")
    fun requestTradingInfo(request: TradingInfoBody, tradingData: ArrayList<TradingInfo>, context: Context, isInitLoad: Boolean = false) {
        mModel.requestTradingInfo(request)
            .onView(request.pageNo == 1 && !isInitLoad)
            .subscribe(TradingInfoSubscriber(isInitLoad, request, this, tradingData, mErrorHandler))
    }

    /**
     * One page of the user floor (markets/list) through TradingInfoNewSubscriber.
     */
    fun requestTradingInfoNew(request: TradingInfoBody, tradingData: ArrayList<TradingInfo>, isInitLoad: Boolean = false) {
        mModel.requestTradingInfoNew(request)
            .onView(request.pageNo == 1 && !isInitLoad)
            .subscribe(TradingInfoNewSubscriber(request, tradingData, isInitLoad, this, mErrorHandler))
    }

    /**
     * One page of the quick-buy list (markets/listc2c) through TradingInfoC2CSubscriber.
     */
    fun requestTradingInfoC2C(request: TradingInfoC2CRequest, tradingData: ArrayList<TradingInfo>, isInitLoad: Boolean = false) {
        mModel.requestTradingInfoC2C(request)
            .onView(request.pageNo == 1 && !isInitLoad)
            .subscribe(TradingInfoC2CSubscriber(request, tradingData, isInitLoad, this, mErrorHandler))
    }

    /**
     * Refreshes one quote for the open buy dialog: showLoadSuccess(TradingInfo).
     */
    fun refreshTrading(marketsId: Int) {
        mModel.refreshTrading(TradingRefreshBody(marketsId))
            .onView(false)
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<TradingInfo>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<TradingInfo>) {
                    if (t.code == "200") {
                        t.data?.let { mRootView?.showLoadSuccess(it) }
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Checks the private password of an ad. Success calls onCheckPrivatePwdSuccess with the typed
     * password and the tapped row, so the buy dialog opens for it.
     */
    fun requestTradingCheckPwd(request: TradingCheckPrivatePwdRequest, view: View, pos: Int) {
        mModel.requestTradingCheckPwd(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200") {
                        mRootView?.onCheckPrivatePwdSuccess(request.privatePwd, view, pos)
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Places a buy order (otc-order/buy); BuySubscriber hands the order to
     * showLoadSuccess(CreateOrderSuccess), or "211" (no real name) to onGetServerEntity.
     */
    fun requestBuy(request: TradingBuyBody) {
        mModel.requestBuy(request)
            .onView()
            .subscribe(BuySubscriber(request, this, mErrorHandler))
    }

    /**
     * Sells coin (otc-order/sell). Success hands the created order to
     * showLoadSuccess(CreateOrderSuccess); "211" (no real name) goes to onGetServerEntity.
     */
    fun requestSell(request: TradingSellBody) {
        mModel.requestSell(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<CreateOrderSuccess>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<CreateOrderSuccess>) {
                    when (t.code) {
                        "200" -> {
                            val order = t.data
                            if (order != null) mRootView?.showLoadSuccess(order) else mRootView?.showLoadSuccess()
                        }
                        "211" -> mRootView?.onGetServerEntity("211")
                        else -> mRootView?.showMessage(t.msg ?: "")
                    }
                }

                override fun onError(t: Throwable) {
                    mRootView?.showMessage("网络异常,请切换线路后重试")
                }
            })
    }

    /**
     * Quick order with the new quick-trade body: showLoadSuccess(CreateOrderSuccess) like a buy.
     */
    fun requestOTCNewQuickly(request: OTCNewQuicklyRequest) {
        mModel.requestOTCNewQuickly(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<CreateOrderSuccess>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<CreateOrderSuccess>) {
                    when (t.code) {
                        "200" -> t.data?.let { mRootView?.showLoadSuccess(it) }
                        "211" -> mRootView?.onGetServerEntity("211")
                        else -> mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Prices and switches of the OTC screens: onGetServerEntity(FixedPrice).
     */
    fun requestFixedPrice() {
        deliverEntity(mModel.requestFixedPrice())
    }

    /**
     * The trading root builds its tabs from this FixedPrice, and has nothing to show without it, so
     * a failed call is retried three times, two seconds apart.
     */
    fun requestFixedPriceTab() {
        deliverEntity(mModel.requestFixedPrice().retryWhen(RetryWithDelay(3, 2)))
    }

    /**
     * The pending-order bar: onGetServerEntity(UnActionOrder) when an order waits, otherwise
     * onGetServerEntity(false), which hides the bar.
     */
    fun requestUnActionOrder() {
        mModel.requestUnActionOrder()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(UnActionOrderAction)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<UnActionOrder>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<UnActionOrder>) {
                    val order = t.data
                    if (t.code == "200" && order != null && !order.orderNo.isNullOrEmpty()) {
                        mRootView?.onGetServerEntity(order)
                    } else {
                        mRootView?.onGetServerEntity(false)
                    }
                }
            })
    }

    /**
     * Badge of the merchant sell tab: onGetServerEntity(OtcDogEntity) with the number of ads.
     */
    fun requestRedDogVisible(request: TradingInfoBody) {
        mModel.requestRedDogVisible(request)
            .onView(false)
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<TradingInfoList>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<TradingInfoList>) {
                    if (t.code == "200" && t.data != null) {
                        mRootView?.onGetServerEntity(OtcDogEntity(t.data.totalCount))
                    }
                }
            })
    }

    /**
     * Badge of the quick-trade tab: onGetServerEntity(OtcQuicklyDogEntity) with the number of
     * quick orders on the market (quickpack/order/marketList, first page, every type).
     */
    fun requestQuickTradeRedDog() {
        mModel.requestQuickTradeMarketList(QuickTradeMarketListRequest(null, 1))
            .onView(false)
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<QuickTradeMarketListResult>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<QuickTradeMarketListResult>) {
                    if (t.code == "200" && t.data != null) {
                        mRootView?.onGetServerEntity(OtcQuicklyDogEntity(t.data.totalCount))
                    }
                }
            })
    }

    /**
     * The quick-trade market itself; onGetServerEntity(QuickTradeMarketListResult).
     */
    fun requestQuickTradeMarketList(request: QuickTradeMarketListRequest) {
        deliverEntity(mModel.requestQuickTradeMarketList(request))
    }

    /**
     * Saves the payer's real name; OtcUpdateRealNameSubscriber stores it and calls
     * onGetServerEntity(true) so the interrupted buy resumes.
     */
    fun requestOtcUpdateRealName(realName: String) {
        mModel.requestOtcUpdateRealName(OtcReallyNameRequest(realName))
            .onView()
            .subscribe(OtcUpdateRealNameSubscriber(realName, this, mErrorHandler))
    }

    /**
     * Opens the face-verification page (ClubActivity web) through BaiDuFaceUrlSubscriber.
     */
    fun requestBaiDuFaceUrl(activity: Activity) {
        mModel.requestBaiDuFaceUrl()
            .onView()
            .subscribe(BaiDuFaceUrlSubscriber(activity, this, mErrorHandler))
    }

    /*---------------------------------------- 发布广告 ----------------------------------------*/

    /**
     * Publishes an ad (markets/save). The release button is disabled until the answer arrives;
     * ReleaseTradingInfoSubscriber enables it again and calls showLoadSuccess() on success.
     */
    @Suppress("UNCHECKED_CAST")
    fun releaseTradingInfo(request: ReleaseTradingBody, targetView: View) {
        targetView.isEnabled = false
        (mModel.releaseTradingInfo(request) as Observable<BaseResponse<Any?>>)
            .onView()
            .subscribe(ReleaseTradingInfoSubscriber(request, this, targetView, mErrorHandler))
    }

    /**
     * The account balance (user/getInfo): onGetServerEntity(LoginResult).
     */
    fun requestUserInfo(showProgress: Boolean = true) {
        mModel.requestUserInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(SellUserInfoProgressAction(showProgress, this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally { if (showProgress) mRootView?.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<LoginResult>) {
                    if (t.code == "200") {
                        t.data?.let { mRootView?.onGetServerEntity(it) }
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Ad description templates. The list refills the shared mReleaseDescriptionList: the template
     * screen (isList) keeps the user's own templates (type 0) and refreshes its adapter, the sell
     * form keeps all and refreshes its own. The list then goes to onGetServerEntity.
     */
    fun requestReleaseDescriptionList(isList: Boolean) {
        mModel.requestReleaseDescriptionList()
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<ReleaseDescriptionListEntity>>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<List<ReleaseDescriptionListEntity>>) {
                    if (t.code == "200") {
                        val data = t.data ?: emptyList()
                        mReleaseDescriptionList.clear()
                        mReleaseDescriptionList.addAll(if (isList) data.filter(ReleaseDescriptionTypeFilter) else data)
                        if (isList) {
                            mReleaseDescriptionListAdapter.notifyDataSetChanged()
                        } else {
                            mReleaseDescriptionSellFragmentAdapter.notifyDataSetChanged()
                        }
                        mRootView?.onGetServerEntity(mReleaseDescriptionList)
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Adds a template. Success posts ReleaseSellDescritionEvent, which reloads every template
     * list, and closes the add screen (killMyself).
     */
    fun requestAddDescriptionEntity(request: AddDescriptionRequest) {
        mModel.requestAddDescriptionEntity(request)
            .onView()
            .subscribe(descriptionChangeSubscriber(true))
    }

    fun requestEditDescriptionEntity(request: EditDescriptionRequest) {
        mModel.requestEditDescriptionEntity(request)
            .onView()
            .subscribe(descriptionChangeSubscriber(true))
    }

    /**
     * Deletes a template by id; success reloads the lists through ReleaseSellDescritionEvent.
     */
    fun requestDeleteDescriptionEntity(id: Int) {
        mModel.requestDeleteDescriptionEntity(DeleteDescriptionRequest(id))
            .onView()
            .subscribe(descriptionChangeSubscriber(false))
    }

    private fun descriptionChangeSubscriber(closeScreen: Boolean) =
        object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
            override fun onNext(t: BaseResponse<Any>) {
                if (t.code == "200") {
                    EventBus.getDefault().post(ReleaseSellDescritionEvent(true))
                    if (closeScreen) {
                        mRootView?.showMessage(mApplication.getString(R.string.update_success))
                        mRootView?.killMyself()
                    }
                } else {
                    mRootView?.showMessage(t.msg ?: "")
                }
            }
        }

    /*---------------------------------------- 订单 ----------------------------------------*/

    /**
     * Order detail: showLoadSuccess(OrderDetail); a failure calls showLoadFailed after the message.
     */
    fun requestOrderDetail(request: OrderActionBody) {
        mModel.requestOrderDetail(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<com.fenlara.goweb3.home.mvp.model.OrderDetail>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<com.fenlara.goweb3.home.mvp.model.OrderDetail>) {
                    val detail = t.data
                    if (t.code == "200" && detail != null) {
                        mRootView?.showLoadSuccess(detail)
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                        mRootView?.showLoadFailed()
                    }
                }
            })
    }

    /**
     * Cancels an order. Success calls showLoadSuccess(true), the order screen's "cancelled" answer,
     * and posts CancelOrderEvent so the lists reload.
     */
    fun requestCancelOrder(orderNo: String) {
        mModel.requestCancelOrder(OrderActionBody(orderNo))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200") {
                        mRootView?.showLoadSuccess(true)
                        EventBus.getDefault().post(CancelOrderEvent(true))
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Buyer marks the order paid (otc-order/pay). Success calls showLoadSuccess(); the screen then
     * tells the order team.
     */
    fun requestConfirmPay(request: OrderReceiveOrPayBody) {
        mModel.requestConfirmPay(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200") {
                        mRootView?.showLoadSuccess()
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Uploads the payment vouchers, then marks the order paid with their addresses
     * (CertificateUrlSubscriber → CertificateUploadCallback → requestConfirmPay).
     */
    fun upLoadCertificateUrl(imagePath: ArrayList<String>, orderNo: String) {
        mModel.requestQIToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doOnError { mRootView?.hideLoading() }
            .subscribe(CertificateUrlSubscriber(imagePath, this, orderNo, mErrorHandler))
    }

    /**
     * Seller confirms the money arrived and releases the coin (otc-order/collect). Success calls
     * showLoadSuccess().
     */
    fun requestConfirmReceive(request: OrderReceiveOrPayBody) {
        mModel.requestConfirmReceive(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200") {
                        mRootView?.showLoadSuccess()
                        EventBus.getDefault().post(com.netease.nim.uikit.common.RefreshOrderStatusEvent(true))
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Uploads the appeal pictures, then files the appeal (AppealImageUrlSubscriber →
     * AppealImageUploadCallback → requestAppealOrder). Empty paths are left out.
     */
    fun upLoadImageUrl(imagePath: ArrayList<String?>, note: String, orderNo: String, phoneNo: String, teamId: String) {
        val paths = ArrayList(imagePath.filterNotNull())
        mModel.requestQIToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(AppealImageUrlSubscriber(paths, this, orderNo, note, phoneNo, teamId, mErrorHandler))
    }

    /**
     * Files an appeal. Success tells the order team, posts AppealOrderStatus(true) and calls
     * showLoadSuccess(); a failure calls showLoadFailed so the form can be sent again.
     */
    fun requestAppealOrder(request: AppealOrderBody, teamId: String) {
        mModel.requestAppealOrder(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200") {
                        IMUtils.sendTradingMessage(teamId, "我已发起申诉，请等待客服处理", hashMapOf<String, Any?>("orderNo" to request.orderNo))
                        EventBus.getDefault().post(AppealOrderStatus(true))
                        mRootView?.showMessage(mApplication.getString(R.string.string_complaint_success))
                        mRootView?.showLoadSuccess()
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                        mRootView?.showLoadFailed()
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView?.showLoadFailed()
                }
            })
    }

    /**
     * Withdraws an appeal. Success tells the order team and calls showLoadSuccess(false), the order
     * screen's "appeal closed" answer.
     */
    fun requestCancelAppeal(orderNo: String, teamId: String) {
        mModel.requestCancelAppeal(OrderActionBody(orderNo))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200") {
                        IMUtils.sendTradingMessage(teamId, "我已取消申诉", hashMapOf<String, Any?>("orderNo" to orderNo))
                        mRootView?.showLoadSuccess(false)
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Both sides' ratings of a finished order: onGetServerEntity(CommentOrderDetailResult).
     */
    fun requestCommentOrderDetail(orderNo: String) {
        deliverEntity(mModel.requestCommentOrderDetail(OrderActionBody(orderNo)), false)
    }

    /**
     * Rates an order; success reloads the ratings so the screen shows the new one.
     */
    fun requestCommentOrderSubmit(request: CommentOrderRequest) {
        mModel.requestCommentOrderSubmit(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200") {
                        mRootView?.showMessage(mApplication.getString(R.string.submit_success))
                        requestCommentOrderDetail(request.orderNo)
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * My orders (/otc-order/list) into the shared orderList through
     * HomeOrderListSubscriber, which then calls showLoadSuccess().
     */
    fun requestMineOrderList(request: MineOrderRequest, showProgress: Boolean = true) {
        mModel.requestMineOrderList(request)
            .onView(showProgress)
            .subscribe(HomeOrderListSubscriber(request, this, mErrorHandler))
    }

    /**
     * My published ads (/markets/myList) into the shared publishList (page 1 replaces it). While an
     * ad is up, its orders are loaded into orderList too (I am the seller: userType 1), and
     * showLoadSuccess() comes after both; with no ad showLoadSuccess() comes at once. A failure
     * calls showLoadFailed.
     */
    fun requestMinePublish(request: MinePublishRequest) {
        mModel.requestMinePublish(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<MinePublishListResult>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<MinePublishListResult>) {
                    if (t.code == "200") {
                        if (request.pageNo == 1) publishList.clear()
                        t.data?.dataList?.let { publishList.addAll(it) }
                        if (publishList.isNotEmpty()) {
                            requestMineOrderList(MineOrderRequest(1, 1), false)
                        } else {
                            orderList.clear()
                            mRootView?.showLoadSuccess()
                        }
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                        mRootView?.showLoadFailed()
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView?.showLoadFailed()
                }
            })
    }

    /**
     * Withdraws a published ad; success posts CancelPublishEvent so the sell screens reload.
     */
    fun requestCancelPublish(id: Int) {
        mModel.requestCancelPublish(id)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200") {
                        EventBus.getDefault().post(CancelPublishEvent(true))
                        mRootView?.onGetServerEntity(true)
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /*---------------------------------------- 钱包 ----------------------------------------*/

    /**
     * The coin types of the wallet switcher refill mCoinList (the saved SP_COIN_TYPE is marked
     * checked) and go to onGetHomeWalletCoinTypeEntity.
     */
    fun requestHomeWalletCoinTypeList() {
        mModel.requestHomeWalletCoinTypeList()
            .onView(false)
            .subscribe(object : ErrorHandleSubscriber<HomeWalletCoinTypeEntity>(mErrorHandler) {
                override fun onNext(t: HomeWalletCoinTypeEntity) {
                    if (t.code == "200") {
                        val current = SPUtils.getInstance().getInt("SP_COIN_TYPE", 3)
                        mCoinList.clear()
                        t.data?.let { mCoinList.addAll(it) }
                        mCoinList.forEach { it.isCheck = it.value == current }
                        mRootView?.onGetHomeWalletCoinTypeEntity(mCoinList)
                    }
                }
            })
    }

    /**
     * Which big coin types (24 / 48 coin) the wallet shows. The list refills mCoinBigTypeList, is
     * cached under SP_HOME_WALLET_BIG_ICON_LIST for the next start and goes to
     * onGetHomeWalletCoinShowEntity.
     */
    fun requestHomeWalletCoinShowStatus() {
        mModel.requestHomeWalletCoinShowStatus()
            .onView(false)
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<HomeWalletContinShowEntity>>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<List<HomeWalletContinShowEntity>>) {
                    if (t.code == "200") {
                        mCoinBigTypeList.clear()
                        t.data?.let { mCoinBigTypeList.addAll(it) }
                        SPUtils.getInstance().put("SP_HOME_WALLET_BIG_ICON_LIST", gson.toJson(mCoinBigTypeList))
                        mRootView?.onGetHomeWalletCoinShowEntity(ArrayList(mCoinBigTypeList))
                    }
                }
            })
    }

    /**
     * Balance and address of one coin type (dc/wallet/index): HomeWalletIndexSubscriber
     * hands the data to onGetServerEntity and finishes the refresh layout if one is given.
     */
    fun requestHomeWalletIndex(type: Int, smartRefreshView: SmartRefreshLayout?) {
        mModel.requestHomeWalletIndex(type)
            .onView(false)
            .subscribe(HomeWalletIndexSubscriber(smartRefreshView, this, mErrorHandler))
    }

    /**
     * All balances: cached under HOME_WALLET_BALANCE_RESULT and handed to
     * onGetServerEntity(HomeWalletBalanceResult).
     */
    fun requestHomeWalletBalanceData(isEvictProvider: Boolean) {
        mModel.requestHomeWalletBalanceData(isEvictProvider)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(IgnoreOnSubscribe)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HomeWalletBalanceResult>(mErrorHandler) {
                override fun onNext(t: HomeWalletBalanceResult) {
                    if (t.code == "200") {
                        // The balances sit in data; an answer without data carries them itself.
                        val balance = t.data ?: t
                        SPUtils.getInstance().put("HOME_WALLET_BALANCE_RESULT", gson.toJson(balance))
                        mRootView?.onGetServerEntity(balance)
                    }
                }
            })
    }

    /**
     * Creates the deposit address of a coin type: onGetServerEntity(address) on success.
     */
    fun requestHomeWalletAddress(coinType: Int) {
        mModel.requestHomeWalletAddress(HomeWalletExistData(coinType))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<String>) {
                    if (t.code == "200") {
                        mRootView?.onGetServerEntity(t.data ?: "")
                    } else {
                        mRootView?.showMessage(t.msg ?: "")
                    }
                }
            })
    }

    /**
     * Whether a deposit address exists: onGetServerEntity(address).
     */
    fun requestHomeWalletExist(request: HomeWalletExistData) {
        deliverEntity(mModel.requestHomeWalletExist(request))
    }

    /**
     * The market socket lines: onCheckWsCdn with the server's list. Without an answer the screen
     * gets an empty result and falls back to its own lines.
     */
    fun requestAppWsSocketUrl() {
        mModel.requestAppWsSocketUrl()
            .onView(false)
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<WsUrlUpdateResult>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<WsUrlUpdateResult>) {
                    val data = t.data
                    mRootView?.onCheckWsCdn(if (t.code == "200" && data != null) data else WsUrlUpdateResult(null, 0))
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView?.onCheckWsCdn(WsUrlUpdateResult(null, 0))
                }
            })
    }

    /**
     * The four market rankings: each hands its Socket*JsonEntity to onGetServerEntity.
     */
    fun requestHomeCoinSortHot() {
        deliverEntity(mModel.requestHomeCoinSortHot(), false)
    }

    fun requestHomeCoinSortIrate() {
        deliverEntity(mModel.requestHomeCoinSortIrate(), false)
    }

    fun requestHomeCoinSortDrate() {
        deliverEntity(mModel.requestHomeCoinSortDrate(), false)
    }

    fun requestHomeCoinSortDeal() {
        deliverEntity(mModel.requestHomeCoinSortDeal(), false)
    }

    /**
     * Coin logos of the wallet: onGetServerEntity(list).
     */
    fun requestHomeCoinBackgroundLogo() {
        deliverEntity(mModel.requestHomeCoinBackgroundLogo(), false)
    }

    /**
     * First page of the news flash. CoinZixunSubscriber groups it by day into
     * mCoinDetaiAdapterList, resets mCoinZixunAdapter and calls showLoadSuccess().
     */
    fun requestCoinZixun(start: Int, end: Int, pageNo: Int) {
        mModel.requestCoinZixun(CoinZixunRequest(start, end))
            .onView(false)
            .subscribe(CoinZixunSubscriber(pageNo, this, mErrorHandler))
    }

    /**
     * A later page of the news flash. mCoinDetaiAdapterList then holds only this page, which the
     * screen appends to what it shows (showLoadSuccess()).
     */
    fun requestCoinZixunLoadMore(start: Int, end: Int, pageNo: Int) {
        mCoinDetaiAdapterList.clear()
        mCoinZixunChildEntity.clear()
        mModel.requestCoinZixun(CoinZixunRequest(start, end))
            .onView(false)
            .subscribe(CoinZixunSubscriber(pageNo, this, mErrorHandler))
    }

    /*---------------------------------------- 支付密码 ----------------------------------------*/

    /**
     * Whether a pay password is set: stored under PAY_PASSWORD_EXIST, which checkTradingPassword
     * reads before any trade. The view is not told: the trading screens take a Boolean in
     * onGetServerEntity as the pending-order answer.
     */
    fun requestPayPasswordExist() {
        mModel.requestPayPasswordExist()
            .onView(false)
            .subscribe(payPasswordExistSubscriber())
    }

    /**
     * The same check for a button that needs its answer (the merchant's release button): the
     * button stays disabled while the check runs.
     */
    fun requestPayPasswordExist(targetView: View) {
        mModel.requestPayPasswordExist()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { targetView.isEnabled = false }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally { targetView.isEnabled = true }
            .subscribe(payPasswordExistSubscriber())
    }

    private fun payPasswordExistSubscriber() =
        object : ErrorHandleSubscriber<PayPasswordExistResult>(mErrorHandler) {
            override fun onNext(t: PayPasswordExistResult) {
                if (t.code == "200") {
                    SPUtils.getInstance().put("PAY_PASSWORD_EXIST", t.data)
                }
            }
        }

    /**
     * A third-party app's recharge: with a pay password the invest screen opens at once, otherwise
     * the user is sent to set one (ThirdAppRechargePayPasswordExistSubscriber).
     */
    fun requestPayPasswordExist(context: Context, amount: String, userId: String, orderId: String) {
        mModel.requestPayPasswordExist()
            .onView()
            .subscribe(ThirdAppRechargePayPasswordExistSubscriber(context, amount, userId, orderId, mErrorHandler))
    }

    /**
     * A third-party app's recharge order looked up by its number; ThirdAppRechargeInfoSubscriber
     * opens the invest or the failure screen.
     */
    fun requestThirdAppRechargeInfo(context: Context, orderNo: String) {
        mModel.requestThirdAppRechargeInfo(ThirdAppSportRechargeRequest(orderNo))
            .onView()
            .subscribe(ThirdAppRechargeInfoSubscriber(context, orderNo, this, mErrorHandler))
    }

    /*---------------------------------------- 启动记录与公告 ----------------------------------------*/

    /**
     * Records this start (tools/app/open/record/add); OpenAPPRecordSubscriber stores
     * the time under SP_APP_OPEN_TIME.
     */
    fun requestOpenAPPRecord() {
        mModel.requestOpenAPPRecord()
            .inBackground()
            .subscribe(OpenAPPRecordSubscriber(mErrorHandler))
    }

    /**
     * The current platform notice: onGetServerEntity(APPNotificationEntity).
     */
    fun requestAPPNotification() {
        deliverEntity(mModel.requestAPPNotification(), false)
    }

    /**
     * All platform notices refill appNotificationList (shared with MainActivity), which then goes
     * to onGetServerEntity.
     */
    fun requestAllAPPNotification() {
        mModel.requestAllAPPNotification()
            .onView(false)
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<APPNotificationEntity>>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<List<APPNotificationEntity>>) {
                    if (t.code == "200") {
                        appNotificationList.clear()
                        t.data?.let { appNotificationList.addAll(it) }
                        mRootView?.onGetServerEntity(appNotificationList)
                    }
                }
            })
    }

    /**
     * Sensitive words of the chat, stored under APP_SENSITIVE.
     */
    fun requestAppIMSensitive() {
        mModel.requestAppIMSensitive()
            .inBackground()
            .subscribe(AppIMSensitiveSubscriber(mErrorHandler))
    }

    /**
     * Blocked coin addresses, stored under SP_COIN_ADDRESS_BLOCK.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestCoinAddressBlack() {
        (mModel.requestCoinAddressBlack() as Observable<BaseResponse<List<String>?>>)
            .inBackground()
            .subscribe(CoinAddressBlackSubscriber(mErrorHandler))
    }

    /**
     * Quick phrases of the order chat, stored under OTC_IM_EXPRESSION.
     */
    fun requestOtcIMPhraseList() {
        mModel.requestOtcIMPhraseList()
            .inBackground()
            .subscribe(OtcIMPhraseListSubscriber(mErrorHandler))
    }

    /**
     * Default ad instructions, stored under OTC_INSTRUCTION_LIST.
     */
    fun requestOtcInstructionList() {
        mModel.requestOtcInstructionList()
            .inBackground()
            .subscribe(OtcInstructionListSubscriber(mErrorHandler))
    }

    /**
     * Address of the OTC tutorial page: onGetServerEntity(url).
     */
    fun requestOTCStudyJIaocHen() {
        deliverEntity(mModel.requestOTCStudyJIaocHen())
    }

    /**
     * Which menus are open. The list is saved under SP_APP_MENU and goes to onGetAppMenu; without
     * an answer the saved list (or an empty one) goes there instead.
     */
    fun requestAPPMineMenusOpenStatus() {
        mModel.requestAPPMineMenusOpenStatus()
            .onView(false)
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<Int>>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<List<Int>>) {
                    if (t.code == "200" && t.data != null) {
                        val menuList = ArrayList(t.data)
                        SPUtils.getInstance().put("SP_APP_MENU", gson.toJson(menuList))
                        mRootView?.onGetAppMenu(menuList)
                    } else {
                        val menuList: ArrayList<Int>? = savedMenuList(MenuListTypeOnNext().type)
                        mRootView?.onGetAppMenu(menuList ?: ArrayList())
                    }
                }

                override fun onError(t: Throwable) {
                    val menuList: ArrayList<Int>? = savedMenuList(MenuListTypeOnError().type)
                    mRootView?.onGetAppMenu(menuList ?: ArrayList())
                }
            })
    }

    private fun savedMenuList(type: java.lang.reflect.Type): ArrayList<Int>? {
        val json = SPUtils.getInstance().getString("SP_APP_MENU", null) ?: return null
        return try {
            gson.fromJson<ArrayList<Int>?>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The Qiniu file prefix, stored under QINIU_URL for the upload helpers.
     */
    fun requestQIBaseUrl() {
        mModel.requestQIBaseUrl()
            .inBackground()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<QINiuUrlResult>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<QINiuUrlResult>) {
                    if (t.code == "200" && t.data != null) {
                        SPUtils.getInstance().put("QINIU_URL", t.data.url)
                    }
                }
            })
    }

    /*---------------------------------------- 其它 ----------------------------------------*/

    /** Wallet summary of the user: onGetServerEntity(MineWalletInfo). */
    fun requestMineWalletInfo() {
        deliverEntity(mModel.requestMineWalletInfo())
    }

    /** Account of the online service: onGetServerEntity(account). */
    fun requestMineOnlineServer() {
        deliverEntity(mModel.requestMineOnlineServer())
    }

    /** Uploads the identity card; success calls showLoadSuccess(). */
    fun requestUpdateIdCard(request: UpdateIdCardRequest) {
        mModel.requestUpdateIdCard(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<Any>) {
                    if (t.code == "200") mRootView?.showLoadSuccess() else mRootView?.showMessage(t.msg ?: "")
                }
            })
    }

    /** Bet detail of the games: onGetServerEntity(GamblingDetailResult). */
    fun requestGamblingDetail() {
        deliverEntity(mModel.requestGamblingDetail())
    }

    /** Scanned community: onGetServerEntity with the server's answer. */
    fun requestSweepTeamQuery(teamId: String) {
        deliverEntity(mModel.requestSweepTeamQuery(teamId))
    }

    fun requestN2NQuery(request: QueryYongJinRequest) {
        deliverEntity(mModel.requestN2NQuery(request))
    }

    fun requestSweepN2NQuery(request: QueryYongJinRequest) {
        deliverEntity(mModel.requestSweepN2NQuery(request))
    }

    /** Online state of group members: onGetServerEntity(list). */
    fun requestIMTeamOnlineStatus(request: MTeamOnlineStatusRequest) {
        deliverEntity(mModel.requestIMTeamOnlineStatus(request), false)
    }

    /**
     * Text for an HTTP error code, as the app-wide error listener words it.
     */
    fun convertStatusCode(httpException: HttpException): String {
        return when (httpException.code()) {
            500 -> "服务器发生错误"
            404 -> "请求地址不存在"
            403 -> "请求被服务器拒绝"
            307 -> "请求被重定向到其他页面"
            else -> httpException.message()
        }
    }

    /**
     * "yyyy-MM-dd HH:mm" (Beijing time) as the news list's day heading, e.g. "3月5日 2024"; an
     * unreadable time gives "".
     */
    fun parseServerTime2(serverTime: String): String = serverDayHeading(serverTime)

    override fun onDestroy() {
        super.onDestroy()
    }
}

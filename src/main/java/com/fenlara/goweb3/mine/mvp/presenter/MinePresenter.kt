package com.fenlara.goweb3.mine.mvp.presenter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.serverDayHeading
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.bean.base.BaseResponseStr
import com.fenlara.goweb3.bean.base.QiNiuUploadFile
import com.fenlara.goweb3.club.adapter.MineFinancialServiceAdapter
import com.fenlara.goweb3.club.mvp.data.BaseListRequest
import com.fenlara.goweb3.club.mvp.data.HomeWalletExchangeReq
import com.fenlara.goweb3.home.adapter.MineOrderAdapter
import com.fenlara.goweb3.home.adapter.MinePublishAdapter
import com.fenlara.goweb3.home.mvp.data.OtcReallyNameRequest
import com.fenlara.goweb3.login.APPUrlUpdateResult
import com.fenlara.goweb3.login.EditUserInfo
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.mine.entity.AlUpdateIdCardRequest
import com.fenlara.goweb3.mine.entity.AlibabaFaceResult
import com.fenlara.goweb3.mine.entity.AppPromoteUserBean
import com.fenlara.goweb3.mine.entity.EventBusUpdateInfo
import com.fenlara.goweb3.mine.entity.HelperCenterList
import com.fenlara.goweb3.mine.entity.MerchantUsdtAddressResult
import com.fenlara.goweb3.mine.entity.MineCommissionExchangeResult
import com.fenlara.goweb3.mine.entity.MineFinancialServiceList
import com.fenlara.goweb3.mine.entity.MineInviteData
import com.fenlara.goweb3.mine.entity.MineOTCInviteData
import com.fenlara.goweb3.mine.entity.MineOrderRequest
import com.fenlara.goweb3.mine.entity.MineOrderResult
import com.fenlara.goweb3.mine.entity.MinePublishRequest
import com.fenlara.goweb3.mine.entity.MinePublishResult
import com.fenlara.goweb3.mine.entity.MineRechargeApplyRequest
import com.fenlara.goweb3.mine.entity.MineTaskRecodeData
import com.fenlara.goweb3.mine.entity.PaginationBody
import com.fenlara.goweb3.mine.entity.PayPasswordExistResult
import com.fenlara.goweb3.mine.entity.RedPacketDetail
import com.fenlara.goweb3.mine.entity.RedPacketDetailBody
import com.fenlara.goweb3.mine.entity.SendRedPacketBody
import com.fenlara.goweb3.mine.entity.TXUpdateIdCardRequest
import com.fenlara.goweb3.mine.entity.TXUpdateIdCardResult
import com.fenlara.goweb3.mine.entity.VersionResult
import com.fenlara.goweb3.mine.entity.WalletBillListData
import com.fenlara.goweb3.mine.entity.WalletExchangeRequest
import com.fenlara.goweb3.mine.entity.WalletInvertItemData
import com.fenlara.goweb3.mine.mvp.adapter.AppPromoteUserAdapter
import com.fenlara.goweb3.mine.mvp.adapter.HelperCenterListAdapter
import com.fenlara.goweb3.mine.mvp.adapter.HomeWalletRecodeListAdapter
import com.fenlara.goweb3.mine.mvp.adapter.MineWalletAdapter
import com.fenlara.goweb3.mine.mvp.adapter.WalletBillAdapter
import com.fenlara.goweb3.mine.mvp.bean.CheckOldPassword
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.google.gson.Gson
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.http.imageloader.ImageLoader
import com.zennolin.mcas.integration.AppManager
import com.zennolin.mcas.mvp.BasePresenter
import com.zennolin.mcas.utils.RxLifecycleUtils
import com.netease.nim.uikit.business.session.module.list.RefreshHomeWalletData
import com.netease.nim.uikit.common.event.CoinKLineMinRequest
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
import com.netease.nim.uikit.common.event.HomeWalletRecodeListtData
import com.netease.nim.uikit.common.event.HomeWalletWithDrawRequest
import com.netease.nim.uikit.common.event.IntervalType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus

/**
 * Presenter of the mine screens and of the wallet sub-screens that share MineContract. Each request
 * runs the MineModel call of the same name on Schedulers.io and delivers on the main thread through
 * the view's lifecycle binding, so a closed screen drops its pending replies. A reply counts as
 * success only when code is the string "200". Calls that show loading on subscribe hide it again in
 * doFinally, which runs on success, error and disposal alike. Paged lists whose subscribers live in
 * this package (bills, wallet records, help center, publish and order lists) are filled into the
 * injected lists and adapters; single results go to onGetServerEntity or showLoadSuccess.
 */
@ActivityScope
class MinePresenter @Inject constructor(model: MineContract.Model, rootView: MineContract.View) :
    BasePresenter<MineContract.Model, MineContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The chain most requests share: request on io, loading shown on subscribe, results on the main
     * thread, disposed with the view, loading hidden however the call ends.
     */
    private fun <T> Observable<T>.onView(): Observable<T> =
        subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally { mRootView?.hideLoading() }

    /**
     * These lists and adapters live for the component scope. Each adapter was built around the
     * list injected beside it, so filling the list and notifying the adapter shows the rows.
     */
    @Inject
    lateinit var promoteUserList: ArrayList<AppPromoteUserBean>
    @Inject
    lateinit var promoteUserAdapter: AppPromoteUserAdapter
    @Inject
    lateinit var rvBilList: ArrayList<WalletBillListData>
    @Inject
    lateinit var walletBillAdapter: WalletBillAdapter
    @Inject
    lateinit var publishList: ArrayList<MinePublishResult>
    @Inject
    lateinit var publishAdapter: MinePublishAdapter
    @Inject
    lateinit var orderList: ArrayList<MineOrderResult>
    @Inject
    lateinit var orderAdapter: MineOrderAdapter
    @Inject
    lateinit var mWalletList: ArrayList<WalletInvertItemData>
    @Inject
    lateinit var mWalletAdapter: MineWalletAdapter
    @Inject
    lateinit var mTaskRecodeList: ArrayList<MineTaskRecodeData>
    @Inject
    lateinit var mMineFinancialServiceAdapter: MineFinancialServiceAdapter
    @Inject
    lateinit var mMineFinancialServiceList: ArrayList<MineFinancialServiceList>
    @Inject
    lateinit var rvHomeWalletRecodeListData: ArrayList<HomeWalletRecodeListtData>
    @Inject
    lateinit var mHomeWalletRecodeListAdapter: HomeWalletRecodeListAdapter
    @Inject
    lateinit var mHelperCenterList: ArrayList<HelperCenterList>
    @Inject
    lateinit var mHelperCenterListAdapter: HelperCenterListAdapter

    /**
     * The last avatar address returned by the Qiniu upload of requestQIToken.
     */
    var avatarUrl: String? = null

    /**
     * 用户信息. On success the whole reply is kept under SP_LOGIN_MODEL, which MineFragment reads
     * as its cache on the next start, and a server-side real name is kept under USER_REAL_NAME.
     */
    fun requestUserInfo() {
        mModel.requestUserInfo()
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<LoginResult>) {
                    if (result.code == "200" && result.data != null) {
                        SPUtils.getInstance().put("SP_LOGIN_MODEL", GsonUtils.toJson(result.data))
                        if (!result.data.realName.isNullOrEmpty()) {
                            SPUtils.getInstance().put("USER_REAL_NAME", result.data.realName)
                        }
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 编辑用户信息. EditUserInfoSubscriber updates the cached nickname, gender and avatar and hands
     * the edited info back through launchActivity.
     */
    fun requestEditUserInfo(info: EditUserInfo) {
        mModel.requestEditUserInfo(info)
            .onView()
            .subscribe(EditUserInfoSubscriber(info, this, mErrorHandler))
    }

    /**
     * 隐私设置 (friend verification, ways to add me). The switches are already saved locally by the
     * screens, so success is silent; a refusal shows the server's message.
     */
    fun requestEditUserInfoSetting(info: EditUserInfo) {
        mModel.requestEditUserInfo(info)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponseStr>(mErrorHandler) {
                override fun onNext(result: BaseResponseStr) {
                    if (result.code != "200") {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 修改头像: sends the profile with the new avatar; ChangeAvatarSubscriber caches it on success.
     */
    fun requestChangeAvatar(info: EditUserInfo) {
        mModel.requestEditUserInfo(info)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally { mRootView?.hideLoading() }
            .subscribe(ChangeAvatarSubscriber(info, this, mErrorHandler))
    }

    /**
     * 上传头像: fetches an upload token, then QITokenSubscriber uploads the picture at imagePath to
     * Qiniu and reports the address through onGetAvatarUrl. Loading is shown here and hidden when
     * the avatar change that follows finishes, or at once when the token cannot be had.
     */
    fun requestQIToken(imagePath: String) {
        mModel.requestQIToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doOnError { mRootView?.hideLoading() }
            .subscribe(QITokenSubscriber(imagePath, this, mErrorHandler))
    }

    /**
     * 上传IM日志: the zipped log file goes to Qiniu; UpLoadIMLogsFileSubscriber hides the loading
     * shown here on every path.
     */
    fun upLoadIMLogsFile(file: QiNiuUploadFile) {
        mModel.requestQIToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doOnError { mRootView?.hideLoading() }
            .subscribe(UpLoadIMLogsFileSubscriber(file, this, mErrorHandler))
    }

    /**
     * 意见反馈图片: uploads the pictures, then sends the feedback with their addresses joined by
     * commas (ImageUrlSubscriber → UpLoadImageUrlCallback → requestAppSuggestion).
     */
    fun upLoadImageUrl(imagePath: List<String>, note: String, phone: String) {
        mModel.requestQIToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doOnError { mRootView?.hideLoading() }
            .subscribe(ImageUrlSubscriber(ArrayList(imagePath), this, note, phone, mErrorHandler))
    }

    /**
     * 意见反馈视频: uploads the video, then VideoFileSubscriber sends the feedback.
     */
    fun upLoadVideoFile(file: QiNiuUploadFile, note: String?, phone: String) {
        mModel.requestQIToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doOnError { mRootView?.hideLoading() }
            .subscribe(VideoFileSubscriber(file, this, note, phone, mErrorHandler))
    }

    /**
     * 意见反馈. imgUrl is null when no media was attached. Success closes the screen through
     * killMyself, which is where the feedback screen shows its "submitted" toast.
     */
    fun requestAppSuggestion(content: String, imgUrl: String?, phone: String) {
        mModel.requestAppSuggestion(content, imgUrl, phone)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<Any>) {
                    if (result.code == "200") {
                        mRootView?.killMyself()
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 修改登录密码. The check that both new entries match is the screen's; on success the stored
     * password (which the screen compares the old entry against) becomes the new one.
     */
    fun resetPassword(oldPassword: String, newPassword: String, sureNewPassword: String) {
        mModel.requestUpdatePassword(oldPassword, newPassword, sureNewPassword)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponseStr>(mErrorHandler) {
                override fun onNext(result: BaseResponseStr) {
                    if (result.code == "200") {
                        SPUtils.getInstance().put("SP_USER_PASSWORD", newPassword)
                        mRootView?.showMessage(mApplication.getString(R.string.password_reset_success))
                        mRootView?.killMyself()
                    } else {
                        mRootView?.showMessage(result.msg ?: mApplication.getString(R.string.password_reset_failed))
                    }
                }
            })
    }

    /**
     * 查询支付密码是否存在. The flag is saved before the view hears it, so later screens can read
     * it without asking again.
     */
    fun requestPayPasswordExist() {
        mModel.requestPayPasswordExist()
            .onView()
            .subscribe(object : ErrorHandleSubscriber<PayPasswordExistResult>(mErrorHandler) {
                override fun onNext(result: PayPasswordExistResult) {
                    if (result.code == "200") {
                        SPUtils.getInstance().put("PAY_PASSWORD_EXIST", result.data)
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showMessage(result.msg)
                    }
                }
            })
    }

    /**
     * 验证原支付密码 (checkType 1: the trading password). A match moves the screen to the new
     * password entry; a mismatch shows the reason and resets the screen to the old-password entry.
     */
    fun requestOldPassword(oldPayPassword: String) {
        mModel.requestOldPassword(CheckOldPassword(oldPayPassword, 1))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<Any>) {
                    if (result.code == "200") {
                        mRootView?.onOldPasswordSuccess()
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                        mRootView?.killMyself()
                    }
                }
            })
    }

    /**
     * 设置支付密码. On success the flag is saved and the screen is left through activity.
     */
    fun addPayPassword(payPassword: String, activity: Activity?) {
        mModel.addPayPassword(payPassword)
            .onView()
            .subscribe(PayPasswordDoneSubscriber(activity))
    }

    /**
     * 修改支付密码: the new password first, then the old one, as MineModel.updatePassword takes
     * them.
     */
    fun updatePassword(newPayPassword: String, oldPayPassword: String, activity: Activity?) {
        mModel.updatePassword(newPayPassword, oldPayPassword)
            .onView()
            .subscribe(PayPasswordDoneSubscriber(activity))
    }

    /**
     * Shared end of addPayPassword and updatePassword.
     */
    private inner class PayPasswordDoneSubscriber(private val activity: Activity?) :
        ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
        override fun onNext(result: BaseResponse<Any>) {
            if (result.code == "200") {
                SPUtils.getInstance().put("PAY_PASSWORD_EXIST", true)
                mRootView?.showMessage("设置成功")
                activity?.onBackPressed()
            } else {
                mRootView?.showMessage(result.msg ?: "")
            }
        }
    }

    /**
     * 版本更新. A reply without a newer version, and any failure, reach the view as showLoadEmpty.
     */
    fun requestVersionUpdate() {
        mModel.requestVersionUpdate()
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<VersionResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<VersionResult>) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showLoadEmpty()
                    }
                }

                override fun onError(t: Throwable) {
                    mRootView?.showLoadEmpty()
                }
            })
    }

    /**
     * 我的页菜单开关. The list is kept under SP_APP_MENU; when the request fails the kept list is
     * delivered instead, so the menu still shows.
     */
    fun requestAPPMineMenusOpenStatus() {
        mModel.requestAPPMineMenusOpenStatus()
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<Int>>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<List<Int>>) {
                    if (result.code == "200" && result.data != null) {
                        val json = gson.toJson(result.data)
                        SPUtils.getInstance().put("SP_APP_MENU", json)
                        val menus: ArrayList<Int> = gson.fromJson(json, MenuOpenStatusNextTypeToken().type)
                        mRootView?.onGetServerEntity(menus)
                    } else {
                        deliverCachedMenus()
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    deliverCachedMenus()
                }
            })
    }

    private fun deliverCachedMenus() {
        val json = SPUtils.getInstance().getString("SP_APP_MENU", null) ?: return
        try {
            val menus: ArrayList<Int>? = gson.fromJson(json, MenuOpenStatusErrorTypeToken().type)
            if (menus != null) {
                mRootView?.onGetServerEntity(menus)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 在线客服: the customer-service account goes to the view, which opens a P2P chat with it.
     */
    fun requestMineOnlineServer() {
        mModel.requestMineOnlineServer()
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<String>) {
                    if (result.code == "200" && !result.data.isNullOrEmpty()) {
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * APP线路更新. The line list and its count are kept as the login flow keeps them, then handed to
     * onUpdateAppNetUrl. isShowLoading false leaves the loading dialog alone (the line dialog shows
     * its own refresh animation).
     */
    fun requestUpdateAppNetUrl(context: Context, isShowLoading: Boolean) {
        mModel.requestUpdateAppNetUrl()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { if (isShowLoading) mRootView?.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally { if (isShowLoading) mRootView?.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<APPUrlUpdateResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<APPUrlUpdateResult>) {
                    if (result.code == "200" && result.data != null) {
                        SPUtils.getInstance().put("APP_CDN_NUM", result.data.num)
                        SPUtils.getInstance().put("SP_BASE_URL_LIST", GsonUtils.toJson(result.data.listUrl))
                        mRootView?.onUpdateAppNetUrl(ArrayList(result.data.listUrl))
                    } else {
                        mRootView?.showMessage(result.msg ?: context.getString(R.string.string_handler_failed))
                    }
                }
            })
    }

    /**
     * 真实姓名 (OTC). OtcUpdateRealNameSubscriber keeps the name and reports true.
     */
    fun requestOtcUpdateRealName(reallyName: String) {
        mModel.requestOtcUpdateRealName(OtcReallyNameRequest(reallyName))
            .onView()
            .subscribe(OtcUpdateRealNameSubscriber(reallyName, this, mErrorHandler))
    }

    /**
     * 实名认证 line 1: BaiDuFaceUrlSubscriber opens the H5 face page in ClubActivity.
     */
    fun requestBaiDuFaceUrl(activity: Activity) {
        mModel.requestBaiDuFaceUrl()
            .onView()
            .subscribe(BaiDuFaceUrlSubscriber(activity, this, mErrorHandler))
    }

    /**
     * 实名认证 line 2 (Tencent). The face page address goes out through launchActivity, which sets
     * the target screen: the intent carries EXTRA_URL (the H5 address) and EXTRA_FACE_RESULT (the
     * whole TXUpdateIdCardResult).
     */
    fun requestTXUpdateIdCard(name: String, idNo: String) {
        mModel.requestTXUpdateIdCard(TXUpdateIdCardRequest(name, idNo))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<TXUpdateIdCardResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<TXUpdateIdCardResult>) {
                    if (result.code == "200" && result.data != null) {
                        val intent = Intent()
                        intent.putExtra("EXTRA_URL", result.data.url)
                        intent.putExtra("EXTRA_FACE_RESULT", result.data)
                        mRootView?.launchActivity(intent)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 实名认证 line 3 (Alibaba). Same hand-over as requestTXUpdateIdCard, with the certify address
     * as EXTRA_URL and the AlibabaFaceResult as EXTRA_FACE_RESULT.
     */
    fun requestAlibabaUpdateIdCard(certName: String, certNo: String) {
        mModel.requestAlibabaUpdateIdCard(AlUpdateIdCardRequest(certName, certNo))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<AlibabaFaceResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<AlibabaFaceResult>) {
                    if (result.code == "200" && result.data != null) {
                        val intent = Intent()
                        intent.putExtra("EXTRA_URL", result.data.certifyUrl)
                        intent.putExtra("EXTRA_FACE_RESULT", result.data)
                        mRootView?.launchActivity(intent)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 帮助中心列表. HelpCenterListSubscriber replaces the list on page 1 and appends later pages.
     */
    fun requestHelpCenterList(pageNo: Int, isEvictProvider: Boolean) {
        mModel.requestHelpCenterList(pageNo, isEvictProvider)
            .onView()
            .subscribe(HelpCenterListSubscriber(pageNo, this, mErrorHandler))
    }

    /**
     * 我的邀请 (one page). The page goes to showLoadSuccess; the screen decides refresh or append.
     */
    fun requestMineInvite(pageNo: Int) {
        mModel.requestMineInvite(PaginationBody(pageNo))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<MineInviteData>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<MineInviteData>) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.showLoadSuccess(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * OTC 佣金 (one page), delivered like requestMineInvite.
     */
    fun requestMineOTCInvite(pageNo: Int) {
        mModel.requestMineOTCInvite(BaseListRequest(pageNo))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<MineOTCInviteData>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<MineOTCInviteData>) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.showLoadSuccess(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 划转佣金记录 (one page), delivered like requestMineInvite.
     */
    fun requestCommissionExchangeRecode(pageNo: Int) {
        mModel.requestCommissionExchangeRecode(BaseListRequest(pageNo))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<MineCommissionExchangeResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<MineCommissionExchangeResult>) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.showLoadSuccess(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 我的推广会员列表. AppPromoteUserListSubscriber appends the page to promoteUserList.
     */
    fun requestAppPromoteUserList(sortType: Int, pageNo: Int) {
        mModel.requestAppPromoteUserList(sortType, pageNo)
            .onView()
            .subscribe(AppPromoteUserListSubscriber(pageNo, this, mErrorHandler))
    }

    /**
     * 提现记录. WithDrawRecordSubscriber appends the page to mWalletList.
     */
    fun requestWithDrawRecord(pageNo: Int) {
        mModel.requestWithDrawRecord(pageNo)
            .onView()
            .subscribe(WithDrawRecordSubscriber(pageNo, this, mErrorHandler))
    }

    /**
     * 兑换记录. ExchangeRecodeSubscriber appends the page to mWalletList.
     */
    fun requestExchangeRecode(pageNo: Int, type: Int) {
        val request = HomeWalletExchangeReq(pageNo, type)
        mModel.requestExchangeRecode(request)
            .onView()
            .subscribe(ExchangeRecodeSubscriber(request, this, mErrorHandler))
    }

    /**
     * 我的发布. MinePublishSubscriber appends the page to publishList; the screen empties the list
     * before asking for page 1.
     */
    fun requestMinePublish(request: MinePublishRequest) {
        mModel.requestMinePublish(request)
            .onView()
            .subscribe(MinePublishSubscriber(request, this, mErrorHandler))
    }

    /**
     * 取消发布. Success reports true, on which the screen reloads from page 1.
     */
    fun requestCancelPublish(id: Int) {
        mModel.requestCancelPublish(id)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<Any>) {
                    if (result.code == "200") {
                        mRootView?.onGetServerEntity(true)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 我的订单. MineOrderListSubscriber appends the page to orderList.
     */
    fun requestMineOrderList(request: MineOrderRequest) {
        mModel.requestMineOrderList(request)
            .onView()
            .subscribe(MineOrderListSubscriber(request, this, mErrorHandler))
    }

    /**
     * 发红包. totalAmount is in hundredths. Success hands the new packet id to showLoadSuccess; a
     * refusal closes the pay dialog through showLoadFailed and shows the reason.
     */
    fun sendRedPacket(request: SendRedPacketBody) {
        mModel.sendRedPacket(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<String>) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.showLoadSuccess(result.data)
                    } else {
                        mRootView?.showLoadFailed()
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView?.showLoadFailed()
                }
            })
    }

    /**
     * 红包详情 of the packet rpId (a number in text form).
     */
    fun requestRedPacketDetail(rpId: String) {
        mModel.requestRedPacketDetail(RedPacketDetailBody(rpId))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<RedPacketDetail>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<RedPacketDetail>) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.showLoadSuccess(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 商家USDT地址 for the financial service page.
     */
    fun requestMerchantAddress() {
        mModel.requestMerchantAddress()
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<MerchantUsdtAddressResult>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<MerchantUsdtAddressResult>) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 金融服务买入档位: replaces mMineFinancialServiceList, which the injected adapter shows.
     */
    fun requestMineFinancialSendList() {
        mModel.requestMineFinancialSendList()
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<MineFinancialServiceList>>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<List<MineFinancialServiceList>>) {
                    if (result.code == "200") {
                        mMineFinancialServiceList.clear()
                        result.data?.let { mMineFinancialServiceList.addAll(it) }
                        mMineFinancialServiceAdapter.notifyDataSetChanged()
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 金融服务买入 (amount in whole shares). MineRechargeApplySubscriber clears editText on success.
     */
    fun requestMineRechargeApply(amount: Int, editText: EditText) {
        mModel.requestMineRechargeApply(MineRechargeApplyRequest(amount))
            .onView()
            .subscribe(MineRechargeApplySubscriber(editText, this, mErrorHandler))
    }

    /**
     * 金融服务可卖出额度 (hundredths). The amount is written into textView and handed to the view as
     * an Int.
     */
    fun requestMineFinancialWithdrawAmount(textView: TextView) {
        mModel.requestMineFinancialWithdrawAmount()
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Int>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<Int>) {
                    if (result.code == "200" && result.data != null) {
                        textView.text = transformPriceByDecimalFormat(result.data / 100.0)
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 金融服务卖出 (amount in hundredths). WithdrawSubmitSubscriber clears editText and asks the
     * view to refresh through onOldPasswordSuccess.
     */
    fun requestMineFinancialWithdrawSubmit(amount: Int, editText: EditText) {
        mModel.requestMineFinancialWithdrawSubmit(MineRechargeApplyRequest(amount))
            .onView()
            .subscribe(WithdrawSubmitSubscriber(editText, this, mErrorHandler))
    }

    /**
     * 钱包首页数据 of one coin type.
     */
    fun requestHomeWalletIndex(type: Int) {
        mModel.requestHomeWalletIndex(type)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<HomeWalletIndexData>(mErrorHandler) {
                override fun onNext(result: HomeWalletIndexData) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 钱包地址 (creates it when missing). The address goes to the view as a String.
     */
    fun requestHomeWalletAddress(type: Int) {
        mModel.requestHomeWalletAddress(HomeWalletExistData(type))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<String>) {
                    if (result.code == "200" && !result.data.isNullOrEmpty()) {
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 查询服务器钱包地址是否存在. HomeWalletExistSubscriber switches the two panels when given and
     * hands an existing address to the view.
     */
    fun requestHomeWalletExist(type: Int, rlNoAddress: LinearLayout?, rlHaveAddress: LinearLayout?) {
        mModel.requestHomeWalletExist(HomeWalletExistData(type))
            .onView()
            .subscribe(HomeWalletExistSubscriber(rlNoAddress, rlHaveAddress, this, mErrorHandler))
    }

    /**
     * 钱包记录 (USDT chains). Loading shows only when the cache may answer (isEvictProvider false);
     * HomeWalletRecordsSubscriber groups the page by date into rvHomeWalletRecodeListData.
     */
    fun requestHomeWalletRecords(pageNo: Int, type: Int, isEvictProvider: Boolean) {
        mModel.requestHomeWalletRecords(HomeWalletExistData(type, pageNo), isEvictProvider)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(HomeWalletRecordsOnSubscribe(isEvictProvider, this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally { mRootView?.hideLoading() }
            .subscribe(HomeWalletRecordsSubscriber(pageNo, this, mErrorHandler))
    }

    /**
     * 收支明细 (24/48 coin bills). Same loading rule as requestHomeWalletRecords;
     * IncomePayDetailSubscriber groups the page by date into rvBilList.
     */
    fun requestIncomePayDetail(pageNo: Int, coinType: Int, isEvictProvider: Boolean) {
        mModel.requestIncomePayDetail(pageNo, coinType, isEvictProvider)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(IncomePayDetailOnSubscribe(isEvictProvider, this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doFinally { mRootView?.hideLoading() }
            .subscribe(IncomePayDetailSubscriber(pageNo, this, mErrorHandler))
    }

    /**
     * 币种列表: the list of HomeWalletCoinTypeEntity goes to the view.
     */
    fun requestHomeWalletCoinTypeList() {
        mModel.requestHomeWalletCoinTypeList()
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HomeWalletCoinTypeEntity>(mErrorHandler) {
                override fun onNext(result: HomeWalletCoinTypeEntity) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.onGetServerEntity(ArrayList(result.data))
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 各币种余额 for the send screen.
     */
    fun requestHomeWalletBalanceData() {
        mModel.requestHomeWalletBalanceData()
            .onView()
            .subscribe(object : ErrorHandleSubscriber<HomeWalletBalanceResult>(mErrorHandler) {
                override fun onNext(result: HomeWalletBalanceResult) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 提现手续费 of one coin type (hundredths), handed to the view as a Double.
     */
    fun requestHomeWalletWithDrawFee(type: Int) {
        mModel.requestHomeWalletWithDrawFee(HomeWalletWithDrawRequest(type))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Double>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<Double>) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 提现申请. Success reports true and asks the wallet screens to refresh their balances.
     */
    fun requestHomeWalletWithDraw(request: HomeWalletWithDrawRequest) {
        mModel.requestHomeWalletWithDraw(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<Any>) {
                    if (result.code == "200") {
                        mRootView?.onGetServerEntity(true)
                        EventBus.getDefault().post(RefreshHomeWalletData(true))
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 可兑换的发送币种 and the balances, handed to onGetExchangeData with isOwner true.
     */
    fun requestHomeWalletOwnerExchangeCoin() {
        mModel.requestHomeWalletOwnerExchangeCoin()
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<HomeWalletOwnerExchangeCoin>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<HomeWalletOwnerExchangeCoin>) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.onGetExchangeData(result.data, true)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 可接收币种 for the sending coin type, asked from the receive side: handed to
     * onGetExchangeData with isOwner false, where the screen opens its choice sheet.
     */
    fun requestHomeWalletBeExchangeCoin(type: Int) {
        mModel.requestHomeWalletBeExchangeCoin(HomeWalletExchangeCoinRequest(type))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<HomeWalletOwnerExchangeCoin>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<HomeWalletOwnerExchangeCoin>) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.onGetExchangeData(result.data, false)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * The same request as requestHomeWalletBeExchangeCoin, asked after the sending coin changed:
     * handed to onGetServerEntity, where the screen picks the first receivable coin itself.
     */
    fun requestHomeWalletBeExchangeCoin2(type: Int) {
        mModel.requestHomeWalletBeExchangeCoin(HomeWalletExchangeCoinRequest(type))
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<HomeWalletOwnerExchangeCoin>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<HomeWalletOwnerExchangeCoin>) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.onGetServerEntity(result.data)
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 币币兑换. On success the exchange screen resets and reloads (EventBusUpdateInfo) and the
     * wallet screens refresh their balances (RefreshHomeWalletData).
     */
    fun requestMineExchange(request: WalletExchangeRequest) {
        mModel.requestMineExchange(request)
            .onView()
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<Any>) {
                    if (result.code == "200") {
                        mRootView?.showMessage("兑换成功")
                        EventBus.getDefault().post(EventBusUpdateInfo(true))
                        EventBus.getDefault().post(RefreshHomeWalletData(true))
                    } else {
                        mRootView?.showMessage(result.msg ?: "")
                    }
                }
            })
    }

    /**
     * 币种介绍 of coinName (e.g. "BTC").
     */
    fun requestCoinTypeDetail(coinName: String) {
        mModel.requestCoinTypeDetail(CoinKLineRequest(coinName))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HomeCoinIntroduceDetailResult>(mErrorHandler) {
                override fun onNext(result: HomeCoinIntroduceDetailResult) {
                    if (result.code == "200" && result.data != null) {
                        mRootView?.onGetServerEntity(result.data)
                    }
                }
            })
    }

    /**
     * K线 by index window start..end (negative indexes count back from the newest bar). isAddData
     * tells the chart whether this page goes before the bars it has (a swipe back) or replaces
     * them. The whole result is handed on, so the chart can re-enable scrolling even when it is
     * empty.
     */
    fun requestCoinKLine(symbol: String, intervalType: IntervalType, start: Int, end: Int, isAddData: Boolean) {
        mRootView?.isAddData(isAddData)
        mModel.requestCoinKLine(CoinKLineRequest(symbol, intervalType.toString(), start, end))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<CoinKLineResult>(mErrorHandler) {
                override fun onNext(result: CoinKLineResult) {
                    mRootView?.onGetServerEntity(result)
                }
            })
    }

    /**
     * 分时K线 (1m/5m) paged by the closing-time cursor: lastClosingTime null asks for the newest
     * pageSize bars, a cursor from the previous reply asks for the ones before it.
     */
    fun requestCoinKLineNewMin(
        symbol: String,
        intervalType: IntervalType,
        lastClosingTime: Long?,
        isAddData: Boolean,
        pageSize: Int
    ) {
        mRootView?.isAddData(isAddData)
        mModel.requestCoinKLineNewMin(CoinKLineMinRequest(symbol, intervalType.toString(), pageSize, lastClosingTime))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<CoinLineMinResult>(mErrorHandler) {
                override fun onNext(result: CoinLineMinResult) {
                    mRootView?.onGetServerEntity(result)
                }
            })
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm" string, read as GMT+8, into "M月d日 yyyy", the date heading of the
     * grouped bill and record lists. Text after the minutes is ignored; text that does not parse
     * gives "".
     */
    fun parseServerTime2(serverTime: String): String = serverDayHeading(serverTime)
}

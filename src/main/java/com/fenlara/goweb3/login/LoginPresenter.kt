/*
 * Drives the login, registration, verification-code, phone-rebinding, password-reset, route-list
 * and version-check screens by calling the injected model's request methods and routing each reply
 * back to the view. Every request builds the same RxJava chain: network work on the io scheduler,
 * a loading indicator shown at subscription and hidden in doFinally, results delivered on the main
 * thread, and the stream composed with the view's lifecycle. Replies are branched on the string
 * code field, where "200" is the success path. Successful logins and registration all funnel into
 * saveLoginInfo, which writes the account into SPUtils before asking the view to launch the next
 * screen.
 */
package com.fenlara.goweb3.login

import android.app.Application
import android.content.Intent
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.bean.base.BaseResponseStr
import com.fenlara.goweb3.mine.entity.VersionResult
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.http.imageloader.ImageLoader
import com.zennolin.mcas.integration.AppManager
import com.zennolin.mcas.mvp.BasePresenter
import com.zennolin.mcas.utils.RxLifecycleUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LoginPresenter @Inject
/**
 * The model performs the network calls and the view receives every outcome; both are passed to
 * BasePresenter, which exposes them as mModel and mRootView.
 */
constructor(model: LoginContract.Model, rootView: LoginContract.View) : BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {
    // Handed to every ErrorHandleSubscriber, so failures in requests that do not override onError
    // are dealt with by that base class using this handler.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    // Injected list shared with whatever else receives the same instance; requestPhoneCodeArea
    // appends server results to it.
    @Inject
    lateinit var phoneCodeAreaList: ArrayList<PhoneCodeArea>

    /**
     * 密码登录
     */
    fun requestPasswordLogin(phone: String, password: String, savePassword: Boolean, phoneAreaCode: String) {
        // The first subscribeOn picks io for the request itself, while the later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, so showLoading can
        // touch the UI; doFinally also fires on error or disposal, so hideLoading pairs with
        // showLoading even when no reply arrives.
        mModel.requestPasswordLogin(phone, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                    // Four outcomes: "200" stores the session, "209" hands the phone number to the
                    // view's new-device flow, "202" passes the server message to onNotLimitLogin,
                    // and any other code just shows the message.
                    override fun onNext(result: BaseResponse<LoginResult>) {
                        when (result.code) {
                            "200" -> {
                                // Written before saveLoginInfo, because that method ends by
                                // launching the next screen, and this flag should already be
                                // stored by then. phoneAreaCode is never sent with the login
                                // request; it is only stored.
                                SPUtils.getInstance().put("SP_SAVE_PASSWORD", savePassword)
                                saveLoginInfo(password, phoneAreaCode, result)
                            }
                            "209" -> {
                                mRootView.onNewDevicesLogin(phone)
                            }
                            "202" -> {
                                mRootView.onNotLimitLogin(result.msg)
                            }
                            else ->
                                mRootView.showMessage(result.msg)
                        }
                    }

                    // Overriding onError replaces the shared error handler for this request, so
                    // any failure, whatever its cause, shows the same fixed text.
                    override fun onError(t: Throwable) {
                        mRootView.showMessage("当前路线不可用,请切换其他线路")
                    }
                })


    }

    /**
     * 验证码登录
     */
    fun requestLoginByCode(phoneNo: String, code: String, phoneAreaCode: String,showConnectTimeOutDialog: QMUIBottomSheet? = null) {
        // Same scheduler and loading arrangement as the password login; here the area code is sent
        // with the request as well as stored.
        mModel.requestLoginByCode(phoneNo, code, phoneAreaCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                    override fun onNext(result: BaseResponse<LoginResult>) {
                        if (result.code == "200") {
                            // The optional bottom sheet is dismissed only on success, so it stays
                            // open when the server returns "202" or another code.
                            showConnectTimeOutDialog?.dismiss()
                            // No password is passed, so the default empty string overwrites any
                            // password stored by an earlier password login.
                            saveLoginInfo(phoneAreaCode = phoneAreaCode, result = result)
                        } else if (result.code == "202") {
                            mRootView.onNotLimitLogin(result.msg)
                        } else mRootView.showMessage(result.msg)
                    }
                    override fun onError(t: Throwable) {
                        mRootView.showMessage("当前路线不可用,请切换其他线路")
                    }

                })

    }


    /**
     * 请求获取验证码
     */
    fun requestPhoneCellCode(phoneNo: String, phoneAreaCode: String) {
        // Success only tells the view via showLoadSuccess; the LoginResult payload is ignored.
        mModel.requestPhoneCellCode(phoneNo, phoneAreaCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                    override fun onNext(result: BaseResponse<LoginResult>) {
                        if (result.code == "200") {
                            mRootView.showLoadSuccess()
                        } else mRootView.showMessage(result.msg)
                    }

                    override fun onError(t: Throwable) {
                        mRootView.showMessage("当前路线不可用,请切换其他线路")
                    }

                })
    }

    /**
     * 新设备登录获取验证码，成功后在按钮上开始倒计时
     */
    fun requestPhoneCellCodeForNewDevice(phoneNo: String, phoneAreaCode: String, tvGetPhone: TextView) {
        // Same request as requestPhoneCellCode; the difference is in what happens on success.
        mModel.requestPhoneCellCode(phoneNo, phoneAreaCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                    override fun onNext(result: BaseResponse<LoginResult>) {
                        if (result.code == "200") {
                            // Starts a countdown on the given TextView using the interval
                            // constants defined on LoginTimeCount; no countdown is started on
                            // failure, so the user can ask for another code at once.
                            LoginTimeCount(LoginTimeCount.MILL_IS_IN_FUTURE, LoginTimeCount.COUNT_DOWN_INTERVAL, tvGetPhone).start()
                        } else {
                            mRootView.showMessage(result.msg)
                        }
                    }

                    override fun onError(t: Throwable) {
                        mRootView.showMessage("当前路线不可用,请切换其他线路")
                    }

                })
    }

    /**
     * 注册
     */
    fun requestRegisterUser(phone: String, password: String, code: String, phoneCodeArea: String, superiorCode: String) {
        // No onError override, so failures go to the shared mErrorHandler instead of showing the
        // route message.
        mModel.requestRegisterUser(phone, password, code, phoneCodeArea, superiorCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<LoginResult>>(mErrorHandler) {
                    override fun onNext(result: BaseResponse<LoginResult>) {
                        if (result.code == "200") {
                            // saveLoginInfo launches the home intent first; the success toast and
                            // onGetServerEntity are sent to the view only after that.
                            saveLoginInfo(password, phoneCodeArea, result)
                            mRootView.showMessage(mApplication.getString(R.string.register_success))
                            mRootView.onGetServerEntity(result.data)
                        } else mRootView.showMessage(result.msg)
                    }
                })
    }

    /**
     * 保存登录信息
     */
    fun saveLoginInfo(password: String = "", phoneAreaCode: String, result: BaseResponse<LoginResult>) {
        // Every field goes into the default SPUtils store under fixed keys that other screens read
        // by name, so renaming a key here breaks those readers.
        SPUtils.getInstance().put("SP_PHONE_CODE_AREA", phoneAreaCode)//保存手机区号
        SPUtils.getInstance().put("SP_LOGIN_MODEL", GsonUtils.toJson(result.data))//保存登录信息
        SPUtils.getInstance().put("SP_LOGIN_TOKEN", result.data?.token)//保存Token
        SPUtils.getInstance().put("SP_YUNXIN_TOKEN", result.data?.yxToken)//保存云信Token
        SPUtils.getInstance().put("SP_USER_NAME", result.data?.userName)//保存用户名称
        // Code login passes no password, so this stores an empty string in that case.
        SPUtils.getInstance().put("SP_USER_PASSWORD", password)//保存密码
        SPUtils.getInstance().put("SP_LOGIN_PHONE", result.data.phoneNo)//保存登陆账号
        SPUtils.getInstance().put("SP_LOGIN_NICK_NAME", result.data.nickName)//保存昵称
        SPUtils.getInstance().put("SP_USER_GENDER", result.data.sex)//用户性别
        SPUtils.getInstance().put("SP_USER_AVATAR", result.data.avatar)//用户头像
        SPUtils.getInstance().put("SP_SUPERIOR_CODE", result.data.superiorCode)//上级邀请码
        SPUtils.getInstance().put("SP_INVITE_CODE", result.data.inviteCode)//邀请码
        SPUtils.getInstance().put("SP_FRIEND_STATUS", result.data.friendSta)//好友模块是否开启
        SPUtils.getInstance().put("SP_TEAM_STATUS", result.data.teamSta)//团队模块是否开启
        SPUtils.getInstance().put("SP_MENU_TYPE", result.data.menuType)//菜单状态
        // Stored as a Boolean: identityType 1 gives true, while 0 or any other value gives false.
        SPUtils.getInstance().put("SP_IS_MERCHANT", result.data.identityType == 1)//是否商户身份(0普通用户；1商户用户)

        // Launched only after all preferences are written, so the screen named by
        // EXTRA_KEY_JUMP_HOME finds the new session data in place.
        val intent = Intent()
        intent.putExtra("EXTRA_KEY_JUMP", "EXTRA_KEY_JUMP_HOME")
        mRootView.launchActivity(intent)
    }

    /**
     * 重新绑定手机号码
     */
    fun requestResetPhoneNo(phoneNo: String, code: String, oldCheck: String, phoneAreaCode: String) {
        // The area code is not sent to the server; on success it is only stored next to the new
        // number.
        mModel.requestResetPhoneNum(phoneNo, code, oldCheck)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponseStr>(mErrorHandler) {
                    override fun onNext(result: BaseResponseStr) {
                        if (result.code == "200") {
                            mRootView.showMessage(mApplication.getString(R.string.bind_phone_success))
                            // Local values are updated only after the server confirms, and
                            // killMyself then closes the screen.
                            SPUtils.getInstance().put("SP_LOGIN_PHONE", phoneNo)//保存手机号
                            SPUtils.getInstance().put("SP_PHONE_CODE_AREA", phoneAreaCode)//保存手机区号
                            mRootView.killMyself()
                        } else mRootView.showMessage(result.msg)
                    }

                })
    }

    /**
     * 请求旧手机号接口
     */
    fun requestVerifyPhone() {
        // Asks the server to send a code for the number already bound to the account; it takes no
        // arguments, so the target number comes from the server side.
        mModel.requestVerifyPhone()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponseStr>(mErrorHandler) {
                    override fun onNext(result: BaseResponseStr) {
                        if (result.code == "200") {
                            mRootView.showMessage(mApplication.getString(R.string.phone_code_send))
                        } else mRootView.showMessage(result.msg)
                    }

                })
    }

    /**
     * 验证旧手机号验证码
     */
    fun requestCheckVerifyPhone(code: String) {
        // Sends the code the user entered and expects a string back in data on success.
        mModel.requestCheckVerifyPhone(code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    override fun onNext(result: BaseResponse<String>) {
                        if (result.code == "200") {
                            // The returned string is passed unchanged to the next screen as the
                            // OLD_CHECK extra; if data is null, the extra is null too.
                            val oldCheck = result.data
                            val intent = Intent()
                            intent.putExtra("OLD_CHECK", oldCheck)
                            mRootView.launchActivity(intent)
                        } else mRootView.showMessage(result.msg)
                    }
                })

    }

    // Any non-200 reply shows the fixed reset-failed string instead of the server's own msg.
    fun requestForgetPassword(oldPassword: String, newPassword: String, phoneCode: String) {
        mModel.requestForgetPassword(oldPassword, newPassword, phoneCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponseStr>(mErrorHandler) {
                    override fun onNext(result: BaseResponseStr) {
                        if (result.code == "200") {
                            mRootView.showMessage(mApplication.getString(R.string.password_reset_success))
                            mRootView.killMyself()
                        } else mRootView.showMessage(mApplication.getString(R.string.password_reset_failed))
                    }

                })

    }

    // Fetches the selectable phone area codes for the view.
    fun requestPhoneCodeArea() {
        mModel.requestPhoneCodeArea()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<PhoneCodeArea>>>(mErrorHandler) {
                    override fun onNext(result: BaseResponse<List<PhoneCodeArea>>) {
                        if (result.code == "200") {
                            // Appends without clearing the list, so every successful call adds the
                            // whole server list again: two calls leave each area listed twice.
                            phoneCodeAreaList.addAll(result.data)
                            mRootView.onGetServerEntity(result.data)
                        } else mRootView?.showMessage(result.msg)
                    }
                })
    }

    /**
     * APP线路更新
     */
    fun requestUpdateAppNetUrl() {
        // Has three outcomes: a route list to apply, a fallback to the view's own CDN check, or a
        // failure callback.
        mModel.requestUpdateAppNetUrl()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<APPUrlUpdateResult>>(mErrorHandler) {
                    override fun onNext(result: BaseResponse<APPUrlUpdateResult>) {
                        if (result.code == "200") {
                            // Both a non-200 code and a 200 reply with null data lead to
                            // onCheckAppCdn; only a full reply stores the route count and the
                            // JSON-encoded URL list before handing the list to the view.
                            if (null != result.data) {
                                SPUtils.getInstance().put("APP_CDN_NUM", result.data.num)
                                SPUtils.getInstance().put("SP_BASE_URL_LIST", GsonUtils.toJson(result.data.listUrl))
                                mRootView.onNeedUpdateCdn(result.data.listUrl)
                            } else mRootView.onCheckAppCdn()
                        } else mRootView.onCheckAppCdn()
                    }

                    // Network failure takes its own path, onCheckAppCdnFailed, kept apart from the
                    // onCheckAppCdn fallback used for an unusable reply.
                    override fun onError(t: Throwable) {
                        mRootView.onCheckAppCdnFailed()
                    }
                })
    }

    /**
     * 扫码登录Web端
     */
    fun requestLoginByWebRequest(qrCode: String) {
        // The scanned QR string is wrapped in a LoginByWebRequest body.
        mModel.requestLoginByWebRequest(LoginByWebRequest(qrCode))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponseStr>(mErrorHandler) {
                    override fun onNext(result: BaseResponseStr) {
                        if (result.code == "200") {
                            // Success sends only the Boolean true to the view; the reply carries
                            // nothing else the view uses.
                            mRootView.onGetServerEntity(true)
                        } else mRootView.showMessage(result.msg)
                    }

                    override fun onError(t: Throwable) {
                        mRootView.showMessage("请稍后重试")
                    }
                })
    }

    // Unlike the other requests, there is no subscribeOn(mainThread), so showLoading runs on
    // whatever thread calls this method, and unsubscribeOn moves disposal of the upstream to io.
    fun requestVersionUpdate() {
        mModel.requestVersionUpdate()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally { mRootView.hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<VersionResult>>(mErrorHandler) {
                    // A non-200 code, null data and a network error (see onError below) all end in
                    // showLoadEmpty, so the view cannot tell these cases apart.
                    override fun onNext(result: BaseResponse<VersionResult>) {
                        if (result.code == "200") {
                            if (result.data != null) {
                                mRootView.onGetServerEntity(result.data)
                            } else mRootView.showLoadEmpty()
                        } else mRootView.showLoadEmpty()
                    }

                    override fun onError(t: Throwable) {
                        mRootView.showLoadEmpty()
                    }

                })
    }
}

/*
 * Declares the login screen's MVP contract: a View that receives results and a Model whose calls
 * each return an RxJava Observable wrapping a server response. Every View callback except getCtx
 * and moveToVerifyCodeLogin has an empty default body, so an implementing screen overrides only
 * the events it handles. Model calls return either a typed BaseResponse payload or a
 * BaseResponseStr.
 */
package com.fenlara.goweb3.login

import android.content.Context
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.bean.base.BaseResponseStr
import com.fenlara.goweb3.mine.entity.VersionResult
import com.zennolin.mcas.mvp.IModel
import com.zennolin.mcas.mvp.IView
import io.reactivex.Observable

interface LoginContract {
    interface View : IView {
        /**
         * The context is nullable, so callers must handle null, for example when the screen is no
         * longer available.
         */
        fun getCtx(): Context?
        fun moveToVerifyCodeLogin(toke: String)
        //新设备登录成功(第一次登录提示)
        fun onNewDevicesLogin(phoneNo: String) {}

        //登录的IP不在白名单内
        fun onNotLimitLogin(code: String) {}

        //Cdn线路有更新
        fun onNeedUpdateCdn(newNet: List<String>) {}

        //ApP采集当前网络是否可用
        fun onCheckAppCdnFailed() {}

        //是否通知请求数据
        fun onCheckAppCdn() {}
    }

    /**
     * The Observables are only declared here; when they run and on which thread is decided by the
     * implementing class and its subscribers.
     */
    interface Model : IModel {

        /**
         * 检测当前cdn是否有提示
         */
        fun requestHomeUrl(): Observable<BaseResponse<String>>

        /**
         * 配置类接口
         */
        fun requestUpdateAppNetUrl(): Observable<BaseResponse<APPUrlUpdateResult>>

        /**
         * 登录页面配置类接口
         */
        fun requestPhoneCodeArea(): Observable<BaseResponse<List<PhoneCodeArea>>>

        /**
         * 账号密码登录
         */
        fun requestPasswordLogin(
            phoneNo: String, password: String
        ): Observable<BaseResponse<LoginResult>>

        /**
         * Returns the same LoginResult wrapper as the login calls, not a plain string response.
         */
        fun requestPhoneCellCode(
            phoneNo: String, phoneAreaCode: String
        ): Observable<BaseResponse<LoginResult>>

        /**
         * Takes the same phoneAreaCode as requestPhoneCellCode, alongside the phone number and the
         * received code.
         */
        fun requestLoginByCode(
            phoneNo: String, code: String, phoneAreaCode: String
        ): Observable<BaseResponse<LoginResult>>

        /**
         * Returns only a BaseResponseStr, so there is no typed payload to read back.
         */
        fun requestResetPhoneNum(
            phoneNo: String, code: String, oldCheck: String
        ): Observable<BaseResponseStr>

        fun requestLoginByWebRequest(resetPhone: LoginByWebRequest): Observable<BaseResponseStr>

        fun requestForgetPassword(
            oldPassword: String, newPassword: String, phoneCode: String
        ): Observable<BaseResponseStr>

        /**
         * 新设备登录 验证码
         */
        fun requestVerifyPhone(): Observable<BaseResponseStr>

        /**
         * 确定验证码
         */
        fun requestCheckVerifyPhone(code: String): Observable<BaseResponse<String>>

        /** * 检测版本更新 */
        fun requestVersionUpdate(): Observable<BaseResponse<VersionResult>>

        /**
         * Registration returns the same LoginResult type as the login calls.
         */
        fun requestRegisterUser(
            phoneNo: String,
            password: String,
            code: String,
            phoneAreaCode: String,
            superiorCode: String
        ): Observable<BaseResponse<LoginResult>>
    }
}

/*
 * Sends the login, registration, phone-verification, password and app-configuration requests to
 * the server through Retrofit services obtained from the injected repository manager. Each method
 * builds a request body from its arguments, sometimes adding the device IP, model or Android ID,
 * and calls one service method. The Observable that call returns is wrapped with Observable.just
 * and unwrapped with flatMap, so subscribers receive the response object itself. Nothing is sent
 * until the caller subscribes to the returned Observable.
 */
package com.fenlara.goweb3.login

import android.app.Application
import com.blankj.utilcode.util.NetworkUtils
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl
import com.fenlara.goweb3.base.utils.getSystemModel
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.bean.base.BaseResponseStr
import com.fenlara.goweb3.mine.entity.CheckPhoneCodeRequest
import com.fenlara.goweb3.mine.entity.ForgetPasswordRequest
import com.fenlara.goweb3.mine.entity.RequestPhoneCode
import com.fenlara.goweb3.mine.entity.VersionRequest
import com.fenlara.goweb3.mine.entity.VersionResult
import com.fenlara.goweb3.mine.mvp.MineService
import com.google.gson.Gson
import com.zennolin.mcas.di.scope.ActivityScope
import com.zennolin.mcas.integration.IRepositoryManager
import com.zennolin.mcas.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LoginModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), LoginContract.Model {

    /**
     * Read once when the model is built, so every login request from this instance carries the
     * same model string.
     */
    private var deviceMode: String = getSystemModel()

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * login by password
     */
    override fun requestPasswordLogin(phoneNo: String, password: String): Observable<BaseResponse<LoginResult>> {
        // In Blankj's NetworkUtils, true asks for an IPv4 address.
        val ipAddress = NetworkUtils.getIPAddress(true)
        val loginRequest = LoginRequest(phoneNo, password, ipAddress, deviceMode)
        // The service call runs now and only builds the inner Observable. flatMap subscribes to it
        // when the caller subscribes and passes its emissions through, so the result type is the
        // service's response type rather than a nested Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService::class.java).requestLoginByPassword(loginRequest)).flatMap { it }
    }

    /**
     * request verify code for the phone
     */
    override fun requestPhoneCellCode(phoneNo: String, phoneAreaCode: String): Observable<BaseResponse<LoginResult>> {
        // Only the code request carries the Android ID. It sends no IP or device model, unlike the
        // two login calls.
        val uuid = AppLifecyclesImpl.getAndroidId()
        val codeRequest = RequestPhoneCode(phoneNo, phoneAreaCode, uuid)
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService::class.java).requestCellCode(codeRequest)).flatMap { it }
    }

    /**
     * login by code for phone
     */
    override fun requestLoginByCode(phoneNo: String, code: String, phoneAreaCode: String): Observable<BaseResponse<LoginResult>> {
        // Same IP and device-model data as the password login, plus the area code that the code
        // request also used.
        val ipAddress = NetworkUtils.getIPAddress(true)
        val cellCodeRequest = LoginByCodeRequest(phoneNo, code, ipAddress, deviceMode, phoneAreaCode)
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService::class.java).requestLoginByCode(cellCodeRequest)).flatMap { it }
    }


    /**
     * Registration adds the IP but not the device model.
     */
    override fun requestRegisterUser(phoneNo: String, password: String, code: String, phoneCodeArea: String, superiorCode: String): Observable<BaseResponse<LoginResult>> {
        val ipAddress = NetworkUtils.getIPAddress(true)
        // ip is passed by name, while the other five values fill the constructor's leading
        // parameters in order.
        val registerRequest = RegisterRequest(phoneNo, password, code, phoneCodeArea, superiorCode, ip = ipAddress)
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService::class.java).requestRegisterUser(registerRequest)).flatMap { it }
    }

    override fun requestResetPhoneNum(phoneNo: String, code: String, oldCheck: String): Observable<BaseResponseStr> {
        // The area code is fixed here instead of being taken from the caller.
        val resetPhone = ModifyPhoneRequest(phoneNo, code, "86", oldCheck)
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService::class.java).requestRestPhoneNum(resetPhone)).flatMap { it }
    }

    /**
     * No request body; the request is built from the service's own declaration.
     */
    override fun requestVerifyPhone(): Observable<BaseResponseStr> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService::class.java).requestVerifyPhone()).flatMap { it }
    }

    /**
     * Unlike the reset call, the response carries a String payload instead of being a
     * BaseResponseStr.
     */
    override fun requestCheckVerifyPhone(code: String): Observable<BaseResponse<String>> {
        val checkPhoneCodeRequest = CheckPhoneCodeRequest(code)
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService::class.java).requestCheckVerifyPhone(checkPhoneCodeRequest)).flatMap { it }
    }

    override fun requestPhoneCodeArea(): Observable<BaseResponse<List<PhoneCodeArea>>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService::class.java).requestPhoneCodeArea()).flatMap { it }
    }

    override fun requestForgetPassword(oldPsd: String, newPsd: String, code: String): Observable<BaseResponseStr> {
        val resetPasswordRequest = ForgetPasswordRequest(newPsd,newPsd,code)
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService::class.java).requestForgetPassword(resetPasswordRequest)).flatMap { it }
    }


    override fun requestHomeUrl(): Observable<BaseResponse<String>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService::class.java).requestHomeUrl()).flatMap { it }
    }

    /**
     * This call goes through MineService instead of LoginService, so it depends on that interface
     * as well.
     */
    override fun requestUpdateAppNetUrl(): Observable<BaseResponse<APPUrlUpdateResult>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestUpdateAppNetUrl()).flatMap { it }
    }

    /**
     * The caller builds the request object, so nothing device-specific is added here.
     */
    override fun requestLoginByWebRequest(resetPhone: LoginByWebRequest): Observable<BaseResponseStr> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService::class.java).requestLoginByWebRequest(resetPhone)).flatMap { it }

    }

    /**
     * request version update
     */
    override fun requestVersionUpdate(): Observable<BaseResponse<VersionResult>> {
        // The request is created with no arguments, so any content comes from VersionRequest's
        // defaults.
        val versionRequest = VersionRequest()
        return Observable.just(mRepositoryManager.obtainRetrofitService(MineService::class.java).requestVersionUpdate(versionRequest)).flatMap { it }
    }

}

/*
 * Declares the login, registration, SMS code, phone change and QR web-login endpoints as a
 * Retrofit interface, with every call sent as a POST. Each method returns an RxJava Observable
 * that wraps the server reply in BaseResponse or BaseResponseStr, and Retrofit only sends the
 * request once something subscribes. Every method carries the same Domain-Name header, and the
 * calls share no state and need no fixed order.
 */
package com.fenlara.goweb3.login

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.bean.base.BaseResponseStr
import com.fenlara.goweb3.mine.entity.CheckPhoneCodeRequest
import com.fenlara.goweb3.mine.entity.ForgetPasswordRequest
import com.fenlara.goweb3.mine.entity.RequestPhoneCode

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The path of requestPhoneCodeArea starts with a slash, so Retrofit resolves it from the host root
 * and drops any path in the base URL, while the other paths are relative to that base.
 * requestHomeUrl, requestVerifyPhone and requestPhoneCodeArea send a POST with no body.
 */
interface LoginService {

    /**
     * 获取手机号区号列表
     */
    @Headers("Domain-Name: baseUrl")
    @POST("/tools/sms/intl")
    fun requestPhoneCodeArea(): Observable<BaseResponse<List<PhoneCodeArea>>>

    /**
     * 获取验证码
     * @param loginData: RequestPhoneCode
     */
    @Headers("Domain-Name: baseUrl")
    @POST("tools/sms/send")
    fun requestCellCode(@Body loginData: RequestPhoneCode): Observable<BaseResponse<LoginResult>>

    /**
     * 通过验证码登录
     * @param loginData: LoginByCodeRequest
     */
    @Headers("Domain-Name: baseUrl")
    @POST("user/loginCode")
    fun requestLoginByCode(@Body loginData: LoginByCodeRequest): Observable<BaseResponse<LoginResult>>

    /**
     * 注册接口
     * @param registerData: RegisterRequest
     */
    @Headers("Domain-Name: baseUrl")
    @POST("user/register")
    fun requestRegisterUser(@Body registerData: RegisterRequest): Observable<BaseResponse<LoginResult>>

    /**
     * 主页菜单地址
     */
    @Headers("Domain-Name: baseUrl")
    @POST("tools/app/jump")
    fun requestHomeUrl(): Observable<BaseResponse<String>>

    /**
     * 通过密码登录
     * @param loginData: LoginRequest
     */
    @Headers("Domain-Name: baseUrl")
    @POST("user/loginPassword")
    fun requestLoginByPassword(@Body loginData: LoginRequest): Observable<BaseResponse<LoginResult>>

    /**
     * 忘记密码
     * @param request: ForgetPasswordRequest
     */
    @Headers("Domain-Name: baseUrl")
    @POST("user/forget/pwd")
    fun requestForgetPassword(@Body request: ForgetPasswordRequest): Observable<BaseResponseStr>

    /**
     * 短信验证码
     */
    @Headers("Domain-Name: baseUrl")
    @POST("tools/sms/sendByUser")
    fun requestVerifyPhone(): Observable<BaseResponseStr>

    /**
     * 检查短信验证码
     * @param request: CheckPhoneCodeRequest
     */
    @Headers("Domain-Name: baseUrl")
    @POST("tools/sms/check/phone")
    fun requestCheckVerifyPhone(@Body request: CheckPhoneCodeRequest): Observable<BaseResponse<String>>

    /**
     * 修改手机号
     * @param resetPhone: ModifyPhoneRequest
     */
    @Headers("Domain-Name: baseUrl")
    @POST("user/modify/phone")
    fun requestRestPhoneNum(@Body resetPhone: ModifyPhoneRequest): Observable<BaseResponseStr>

    /**
     * 扫码登录web版
     * @param resetPhone: LoginByWebRequest
     */
    @Headers("Domain-Name: baseUrl")
    @POST("user/loginWebByQrCode")
    fun requestLoginByWebRequest(@Body resetPhone: LoginByWebRequest): Observable<BaseResponseStr>
}

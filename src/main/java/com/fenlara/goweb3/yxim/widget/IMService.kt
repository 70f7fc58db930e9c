/*
 * Declares the Retrofit calls the IM features make to the app's own server: friend sync and friend
 * requests, creating and removing normal and big groups, fetching a token, looking up another
 * user's info, opening and checking red packets, and answering a merchant invite. Every call is a
 * POST with a JSON-mapped @Body and the same Domain-Name: baseUrl header. Each returns an RxJava
 * Observable of BaseResponse typed Any, String or a response class. IMMessageUtils creates this
 * interface from NIMRedPacketClient's Retrofit instance.
 */
package com.fenlara.goweb3.yxim.widget

import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.mine.entity.InviteBeMerchantRequest
import com.fenlara.goweb3.mine.entity.RedPacketDetailBody
import com.fenlara.goweb3.yxim.adapter.OpenRedPacketResponse
import com.fenlara.goweb3.yxim.adapter.OtherUserInfo
import com.fenlara.goweb3.yxim.adapter.OtherUserInfoBody
import com.fenlara.goweb3.yxim.adapter.OtherUserInfoByAddFriendBody
import com.fenlara.goweb3.yxim.adapter.RedPacketStatus
import com.fenlara.goweb3.yxim.adapter.SyncFriendBody
import com.fenlara.goweb3.yxim.adapter.SyncFriendBody2
import com.fenlara.goweb3.yxim.adapter.YXTokenBody
import com.netease.nim.uikit.common.event.CreateTeamRequest
import com.netease.nim.uikit.common.event.RemoveTeamRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * syncFriend and deleteFriend share the im/friend/syn path and differ only in body: SyncFriendBody
 * for the first, and for deleteFriend a caller-given RequestBody or, by default, an empty string
 * sent as application/json; charset=UTF-8. getOtherUserInfoAddFriend and getOtherUserInfo reach
 * user/getUserInfo2 and user/getUserInfo with different bodies, while openRedPacket and
 * requestRedPacketStatus both take a RedPacketDetailBody. Since the paths have no leading slash,
 * Retrofit resolves them relative to the base URL's path.
 */
interface IMService {

    /**
     * 同步好友
     */
    @Headers("Domain-Name: baseUrl")
    @POST("im/friend/syn")
    fun syncFriend(@Body body: SyncFriendBody): Observable<BaseResponse<Any>>

    /**
     * 好友申请
     */
    @Headers("Domain-Name: baseUrl")
    @POST("im/friend/send/add/req")
    fun requestAddFriend(@Body body: OtherUserInfoByAddFriendBody): Observable<BaseResponse<String>>


    /**
     * 同群好友申请
     */
    @Headers("Domain-Name: baseUrl")
    @POST("im/friend/send/add/in/group")
    fun requestAddFriendSameTeam(@Body body: SyncFriendBody2): Observable<BaseResponse<String>>


    /**
     * 同步好友，默认请求体为空
     */
    @Headers("Domain-Name: baseUrl")
    @POST("im/friend/syn")
    fun deleteFriend(@Body body: RequestBody = "".toRequestBody(
        "application/json; charset=UTF-8".toMediaTypeOrNull()
    )): Observable<BaseResponse<Any>>

    /**
     * 创建 超级 群
     */
    @Headers("Domain-Name: baseUrl")
    @POST("im/group/create/big")
    fun requestCreateSuperTeam(@Body body: CreateTeamRequest):Observable<BaseResponse<String>>

    /**
     * 创建群
     */
    @Headers("Domain-Name: baseUrl")
    @POST("im/group/create")
    fun requestCreateTeam(@Body body: CreateTeamRequest):Observable<BaseResponse<String>>

    /**
     * 移除群 超级群
     */
    @Headers("Domain-Name: baseUrl")
    @POST("im/group/remove/big")
    fun requestRemoveSuperTeam(@Body body: RemoveTeamRequest): Observable<BaseResponse<Any>>

    /**
     * 群移除
     */
    @Headers("Domain-Name: baseUrl")
    @POST("im/group/remove")
    fun requestRemoveTeam(@Body body: RemoveTeamRequest): Observable<BaseResponse<Any>>

    /**
     * 获取云信token
     */
    @Headers("Domain-Name: baseUrl")
    @POST("im/rtc/getToken")
    fun getYXAuthToken(@Body body: YXTokenBody): Observable<BaseResponse<String>>

    /**
     * 查询他人用户信息
     */
    @Headers("Domain-Name: baseUrl")
    @POST("user/getUserInfo2")
    fun getOtherUserInfoAddFriend(@Body body: OtherUserInfoByAddFriendBody): Observable<BaseResponse<OtherUserInfo>>

    /**
     * 查询他人用户信息
     */
    @Headers("Domain-Name: baseUrl")
    @POST("user/getUserInfo")
    fun getOtherUserInfo(@Body body: OtherUserInfoBody): Observable<BaseResponse<OtherUserInfo>>

    /**
     * 打开红包
     */
    @Headers("Domain-Name: baseUrl")
    @POST("packet")
    fun openRedPacket(@Body body: RedPacketDetailBody): Observable<BaseResponse<OpenRedPacketResponse>>

    /**
     * 查询红包状态
     */
    @Headers("Domain-Name: baseUrl")
    @POST("packet/status")
    fun requestRedPacketStatus(@Body body: RedPacketDetailBody): Observable<BaseResponse<RedPacketStatus>>

    /**
     * 处理成为商家的邀请
     */
    @Headers("Domain-Name: baseUrl")
    @POST("merchant/handle/invite")
    fun requestAgreeOrRefuseBeMerchant(@Body body: InviteBeMerchantRequest): Observable<BaseResponse<Any>>

}

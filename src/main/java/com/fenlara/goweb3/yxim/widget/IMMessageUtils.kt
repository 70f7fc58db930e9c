/*
 * Helpers for the friend and chat features. Two of them post to the IM server through IMService on
 * an IO thread, take the response on the main thread, and pass errors to an RxErrorHandler built
 * by getRxErrorHandler. One sends a greeting text through the NIM message service.
 */
package com.fenlara.goweb3.yxim.widget

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.bean.base.BaseResponse
import com.fenlara.goweb3.yxim.adapter.SyncFriendBody
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

object IMMessageUtils {

    /**
     * Sends the account in a SyncFriendBody. The response in onNext is not used, so only failures
     * have an effect, through the error handler.
     */
    fun syncFriend(mContext : Context, account : String){
        val baseUrl = SPUtils.getInstance().getString("BASE_URL")
        if (TextUtils.isEmpty(baseUrl)){

        }
        NIMRedPacketClient.getRetrofit().create(IMService::class.java)
            .syncFriend(SyncFriendBody(account))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<Any>>(getRxErrorHandler(mContext)) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
                override fun onNext(result: BaseResponse<Any>) {

                }
            })
    }

    /**
     * Calls IMService.deleteFriend with its default empty JSON body, which goes to the same
     * im/friend/syn path as syncFriend.
     */
    fun deleteFriend(mContext: Context){
        val baseUrl = SPUtils.getInstance().getString("BASE_URL")
        if (TextUtils.isEmpty(baseUrl)){

        }
        NIMRedPacketClient.getRetrofit().create(IMService::class.java)
            .deleteFriend()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(getRxErrorHandler(mContext)) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
                override fun onNext(result: BaseResponse<Any>) {
                }
            })
    }

    /**
     * Builds a new handler on every call; its response error listener takes no action.
     */
    fun getRxErrorHandler(mContext: Context): RxErrorHandler {
        val rxErrorHandler = RxErrorHandler
            .builder()
            .with(mContext)
            .responseErrorListener { context, t ->
            }
            .build()
        return rxErrorHandler
    }

    /** getRxErrorHandler for this context, for use inside IMMessageUtils.run { }. */
    val Context.rxErrorHandler: RxErrorHandler
        @JvmName("rxErrorHandlerOf") get() = getRxErrorHandler(this)

    /**
     * Creates a P2P text message to the given account carrying the be-friend tip string, read
     * through NimUIKit's context rather than a caller's, and sends it.
     */
    fun sendFirstMessage(account:String){
        val sendMessage = MessageBuilder.createTextMessage(
            account,SessionTypeEnum.P2P, NimUIKit.getContext().getString(R.string.string_be_friend_tip))
        NIMClient.getService(MsgService::class.java).sendMessage(
            sendMessage, false)
    }

}

// Stand-in for NetEase call kit UI's entry point (com.netease.yunxin.kit.call:call-ui), which no
// registry serves. init sets the call engine up for one account; from then on that account can
// place calls (startSingleCall/startGroupCall open the configured call screen), and an incoming
// call opens the same screens on the answering side.
package com.netease.yunxin.nertc.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall
import com.netease.yunxin.nertc.ui.base.CallParam

object CallKitUI {
    private const val TAG = "CallKitUI"

    /** True once init has run (and until destroy). */
    var init: Boolean = false
        private set

    var options: CallKitUIOptions? = null
        private set

    private var appContext: Context? = null

    private val incomingCallDelegate = object : NERTCCallingDelegate {
        override fun onInvited(
            channel: ChannelFullInfo,
            callerAccId: String?,
            calledAccIds: List<String>?,
            groupId: String?
        ) {
            val opts = options ?: return
            val context = appContext ?: return
            val param = CallParam(
                isCalled = true,
                callType = (channel.type ?: ChannelType.AUDIO).value,
                callerAccId = callerAccId,
                p2pCalledAccId = if (groupId == null) opts.currentUserAccId else null,
                calledAccIdList = if (groupId == null) null else calledAccIds ?: emptyList(),
                groupId = groupId,
                currentAccId = opts.currentUserAccId,
                channelId = channel.channelId,
                isGroup = groupId != null
            )
            val screen = if (groupId == null) opts.p2pCallActivity else opts.groupCallActivity
            if (screen == null) {
                // Nowhere to show the call: it is turned down.
                ALog.e(TAG, "no call screen configured for $param")
                NERTCVideoCall.sharedInstance().reject(null)
                return
            }
            launch(context, screen, param)
        }
    }

    /** Sets the call kit up for options.currentUserAccId; calling it again replaces the setup. */
    @JvmStatic
    fun init(context: Context, options: CallKitUIOptions) {
        val call = NERTCVideoCall.sharedInstance()
        appContext = context.applicationContext ?: context
        this.options = options
        call.setupAppKey(
            context,
            options.appKey,
            options.rtcSdkOption,
            options.tokenService,
            options.rtcCallExtension,
            options.timeOutMillisecond
        )
        call.login(options.currentUserAccId)
        call.addDelegate(incomingCallDelegate)
        init = true
        ALog.i(TAG, "init for ${options.currentUserAccId}")
    }

    /** Ends any call, takes the account offline and forgets the setup. */
    @JvmStatic
    fun destroy() {
        val call = NERTCVideoCall.sharedInstance()
        call.removeDelegate(incomingCallDelegate)
        call.logout()
        options = null
        appContext = null
        init = false
    }

    /** Opens the 1:1 call screen on the caller's side. */
    @JvmStatic
    fun startSingleCall(context: Context, param: CallParam) {
        start(context, param, options?.p2pCallActivity)
    }

    /** Opens the group call screen on the caller's side. */
    @JvmStatic
    fun startGroupCall(context: Context, param: CallParam) {
        start(context, param, options?.groupCallActivity)
    }

    private fun start(context: Context, param: CallParam, screen: Class<out Activity>?) {
        if (!init || screen == null) {
            ALog.e(TAG, "call kit not set up (init=$init, screen=$screen); $param not started")
            return
        }
        if (NERTCVideoCall.sharedInstance().currentState != NERTCVideoCall.STATE_IDLE) {
            ALog.e(TAG, "already in a call; $param not started")
            return
        }
        launch(context, screen, param)
    }

    private fun launch(context: Context, screen: Class<out Activity>, param: CallParam) {
        val intent = Intent(context, screen).putExtra(CallParam.EXTRA_CALL_PARAM, param)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

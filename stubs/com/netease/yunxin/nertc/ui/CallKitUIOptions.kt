// Stand-in for NetEase call kit UI's options (com.netease.yunxin.kit.call:call-ui), which no
// registry serves: what CallKitUI.init sets the call kit up with.
package com.netease.yunxin.nertc.ui

import android.app.Activity
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension
import com.netease.yunxin.nertc.nertcvideocall.model.TokenService

class CallKitUIOptions @JvmOverloads constructor(
    /** The logged-in account, which places and answers calls. */
    val currentUserAccId: String,
    /** The NERTC app key. */
    val appKey: String,
    val rtcSdkOption: NERtcOption? = null,
    val tokenService: TokenService? = null,
    /** How NERTC is set up and joined; null for the plain NERtcCallExtension. */
    val rtcCallExtension: NERtcCallExtension? = null,
    /** The screen for 1:1 calls, both sides (a CommonCallActivity). */
    val p2pCallActivity: Class<out Activity>? = null,
    /** The screen for group calls, both sides (a CommonCallActivity). */
    val groupCallActivity: Class<out Activity>? = null,
    /** How long an invitation rings before it counts as unanswered. */
    val timeOutMillisecond: Long = 30_000L
)

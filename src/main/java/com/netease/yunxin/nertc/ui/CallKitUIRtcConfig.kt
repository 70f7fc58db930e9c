/*
 * Holds the RTC app key with an optional SDK option and token service, both null unless given.
 */
package com.netease.yunxin.nertc.ui

import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.yunxin.nertc.nertcvideocall.model.TokenService

class CallKitUIRtcConfig(
  val appKey: String,
  val rtcSdkOption: NERtcOption? = null,
  val tokenService: TokenService? = null
) {

  override fun toString(): String {
    // A null option or token service shows as "null" in this string.
    return "CallKitUIRtcConfig(appKey='$appKey', rtcSdkOption=$rtcSdkOption, tokenService=$tokenService)"
  }
}

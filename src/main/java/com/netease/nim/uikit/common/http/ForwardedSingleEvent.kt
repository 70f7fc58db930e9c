/*
 * Groups a list of SDK IMMessage objects with one session type and one session id string.
 */
package com.netease.nim.uikit.common.http

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

data class ForwardedSingleEvent(
    val message: List<IMMessage>,
    val sessionType: SessionTypeEnum,
    val sessionId:String)

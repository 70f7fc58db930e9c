/*
 * Wraps one SDK IMMessage, and data class equality compares that message.
 */
package com.netease.nim.uikit.common.http

import com.netease.nimlib.sdk.msg.model.IMMessage

data class ReplyMessageEvent(
    val message: IMMessage
)

/*
 * Pairs an IM message with a mutable selection flag for checkbox lists.
 */
package com.fenlara.goweb3.yxim.adapter

import com.netease.nimlib.sdk.msg.model.IMMessage

data class CheckMessage(
    var isCheck: Boolean = false,
    val message: IMMessage
)

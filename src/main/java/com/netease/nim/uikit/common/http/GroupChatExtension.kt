/*
 * Holds four nullable Int fields and a nullable leaderId; every field except isShowRedPacket has a
 * default.
 */
package com.netease.nim.uikit.common.http

data class GroupChatExtension(
    var custom: Int? = null,
    var isShowRedPacket: Int?,
    var addType: Int? = null,
    var type: Int? = null,
    var leaderId:String?=""
)

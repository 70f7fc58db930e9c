/*
 * Holds a contact id, an optional nickname, an SDK session type and a mutable isCheck flag.
 */
package com.netease.nim.uikit.common.http

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

data class RecentContactEntity(
    val contractId: String,
    val nickName: String?,
    val sessionType: SessionTypeEnum,
    var isCheck: Boolean
)

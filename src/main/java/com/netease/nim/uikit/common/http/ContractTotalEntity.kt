/*
 * Holds a contact id, an optional nickname, an SDK session type, a mutable isCheck flag and an
 * optional index string.
 */
package com.netease.nim.uikit.common.http

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

data class ContractTotalEntity(
    val contractId: String,
    val nickName: String?,
    val sessionType: SessionTypeEnum,
    var isCheck: Boolean,
    var index:String?
)

package com.fenlara.goweb3.home.mvp.data

/**
 * Equality compares id and the whole nested message, field by field.
 */
data class InviteOtherUserJoinGroupSystemFatherMessage(
    val id: Int,
    val data: InviteOtherUserJoinGroupSystemMessage
)

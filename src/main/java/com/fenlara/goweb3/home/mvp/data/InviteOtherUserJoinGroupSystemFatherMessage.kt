/*
 * Wraps an InviteOtherUserJoinGroupSystemMessage with an integer id. Both are Serializable, so
 * they can be written together.
 */
package com.fenlara.goweb3.home.mvp.data

import java.io.Serializable

data class InviteOtherUserJoinGroupSystemFatherMessage(
    val id: Int,
    val data: InviteOtherUserJoinGroupSystemMessage
) : Serializable

/*
 * Immutable record of two name strings plus an inviteDate held as Long.
 */
package com.fenlara.goweb3.mine.entity

data class InviteUser(
    val nickName: String,
    val userName: String,
    val inviteDate:Long
)

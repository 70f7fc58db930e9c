/*
 * Holds one club member's avatar, nickname and integer user id, all declared non-null.
 */
package com.fenlara.goweb3.club.mvp.data

data class ClubMember(
    val avatar: String,
    val nickname: String,
    val userId: Int
)

/*
 * Data class with username and lastPhone strings plus an optional msg that defaults to null.
 */
package com.fenlara.goweb3.yxim.adapter

data class OtherUserInfoByAddFriendBody(
    val username: String,
    val lastPhone: String,
    val msg: String? = null
)

package com.fenlara.goweb3.yxim.adapter

/**
 * 同群好友申请 入参体: the account to befriend without a request, because both are in one group
 * (im/friend/send/add/in/group). It names the account like the friend request body does.
 */
data class SyncFriendBody2(
    val username: String
)

package com.fenlara.goweb3.yxim.adapter

// 入参体
data class SyncFriendBody(
    val userName: String
)

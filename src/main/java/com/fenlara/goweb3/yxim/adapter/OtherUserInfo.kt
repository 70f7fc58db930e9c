package com.fenlara.goweb3.yxim.adapter

//其他用户详情
data class OtherUserInfo(
    val userName: String,
    val nickName: String?,
    val avatar: String?,
    val signature: String?,
    val sex: Int,
    val addVerify: Int,
    var addWay: String?,
    val condType: Int,
)

package com.netease.nim.uikit.common.event

//获取分时的
data class CoinKLineMinRequest(
    var symbol: String,
    val intervalType: String? = null,
    val pageSize: Int? =200,
    val lastClosingTime: Long? = null,
    val token: String = "YOUR_API_TOKEN"
)

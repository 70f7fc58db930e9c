/*
 * Holds K-line request fields; start defaults to -50, end to -1.
 */
package com.netease.nim.uikit.common.event

data class CoinKLineNewRequest(
    var symbol: String,
    val intervalType: String? = null,
    val start: Int = -50,
    val end : Int = -1,
    val token: String = "YOUR_API_TOKEN"
)

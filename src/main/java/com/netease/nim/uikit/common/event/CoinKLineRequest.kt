package com.netease.nim.uikit.common.event

/**
 * K-line and coin introduction request. The introduction needs only symbol; the K-line also sends
 * the interval and the start and end offsets, which stay null when omitted.
 */
data class CoinKLineRequest(
    var symbol: String,
    val intervalType: String? = null,
    val start: Int? = null,
    val end: Int? = null,
    val token: String = "YOUR_API_TOKEN"
)

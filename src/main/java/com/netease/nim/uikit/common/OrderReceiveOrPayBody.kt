package com.netease.nim.uikit.common

/**
 * 确认支付或接收
 */
data class OrderReceiveOrPayBody(
    val orderNo: String,
    val payPassword: String?="",
    val proofImgs: String? = null
)

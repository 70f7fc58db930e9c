/*
 * Pairs a nullable CoinLineMinEntity with an Int code and a msg.
 */
package com.netease.nim.uikit.common.event

data class CoinLineMinResult(
    val code: Int,
    val data: CoinLineMinEntity?,
    val msg: String
)

/*
 * Pairs a non-null CoinZixunChildResult with an Int code and a msg.
 */
package com.netease.nim.uikit.common.event

data class CoinZixunFatherResult(
    val code: Int,
    val data: CoinZixunChildResult,
    val msg: String
)

/*
 * A non-null list of CoinZixunChildEntity items plus an Int total.
 */
package com.netease.nim.uikit.common.event

data class CoinZixunChildResult(
    val data: List<CoinZixunChildEntity>,
    val total: Int
)

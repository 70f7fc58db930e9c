/*
 * Holds one record of the line series: opening and closing times as Long, prices and volumes as
 * String, dealCount as Int, and id, intervalType and symbol typed Any.
 */
package com.netease.nim.uikit.common.event

data class CoinLineMinChildEntity(
    val activeBuyingCount: String,
    val activeBuyingVolume: String,
    val changes: String,
    val closingPrice: String,
    val closingTime: Long,
    val dealCount: Int,
    val highOpeningPrice: String,
    val id: Any,
    val intervalType: Any,
    val lowerOpeningPrice: String,
    val openingPrice: String,
    val openingTime: Long,
    val symbol: Any,
    val tradingCount: String,
    val tradingVolume: String
)

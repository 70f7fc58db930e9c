/*
 * One page of CoinLineMinChildEntity records, where data and nextLastClosingTime may be null.
 */
package com.netease.nim.uikit.common.event

data class CoinLineMinEntity(
    val data: List<CoinLineMinChildEntity>?,
    val nextLastClosingTime: Long?,
    val pageSize: Int
)

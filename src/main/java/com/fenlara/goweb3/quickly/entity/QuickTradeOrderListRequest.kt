/*
 * Order page query, where pageNo is a var so one request can step through pages.
 */
package com.fenlara.goweb3.quickly.entity

data class QuickTradeOrderListRequest(
    val type: Int,
    var pageNo: Int
)

/*
 * Holds one page of quick-trade orders together with its paging counters.
 */
package com.fenlara.goweb3.quickly.entity

data class QuickTradeOrderEntity(
    val currentPage: Int,
    val dataList: List<QuickTradeOrderItemEntity>,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

/*
 * One page of bet-history rows, with the page number, page size, page count and total row count.
 */
package com.fenlara.goweb3.rotary

data class MineBetHistoryList(
    val dataList: List<MineBetHistoryData>,
    val currentPage: Int,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

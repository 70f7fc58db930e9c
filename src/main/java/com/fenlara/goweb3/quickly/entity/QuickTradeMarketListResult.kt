/*
 * One page of merchant market entries together with the server's paging counters.
 */
package com.fenlara.goweb3.quickly.entity

data class QuickTradeMarketListResult(
    val currentPage:Int,
    val dataList:List<QuicklyTradeMerchantMarketEntity>,
    val pageSize:Int,
    val pagesTotal:Int,
    val totalCount:Int
)

/*
 * One page of MineExchangeChildListEntity items in a mutable ArrayList, plus paging counters.
 */
package com.fenlara.goweb3.mine.entity

data class MineExchangeDerailResult (
    val dataList : ArrayList<MineExchangeChildListEntity> ,
    val currentPage: Int,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

/*
 * Wraps one page of GameRouletteRecodeList entries with its paging counters.
 */
package com.fenlara.goweb3.rotary

data class GameRouletteRecodeData(
    val currentPage: Int,
    val dataList: List<GameRouletteRecodeList>,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

/*
 * Wraps one page of MinePublishResult items together with its paging counters.
 */
package com.fenlara.goweb3.mine.entity

data class MinePublishListResult(
    val dataList: List<MinePublishResult>,
    val currentPage: Int,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
) {
}

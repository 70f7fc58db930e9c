/*
 * Holds one page of entries together with its paging counters.
 */
package com.fenlara.goweb3.vip

data class VipCenerInfoData(
    val currentPage: Int,
    val dataList: List<VipCenerInfoEntity>,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

/*
 * One page of CommissionItemData entries, with its paging position and totals.
 */
package com.fenlara.goweb3.mine.entity

data class MineOTCInviteData(
    val dataList: ArrayList<CommissionItemData>,
    val currentPage: Int,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

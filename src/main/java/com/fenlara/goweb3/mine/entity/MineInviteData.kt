/*
 * One page of InviteUser entries, with its paging position and totals.
 */
package com.fenlara.goweb3.mine.entity

data class MineInviteData(
    val dataList: ArrayList<InviteUser>,
    val currentPage: Int,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

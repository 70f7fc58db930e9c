package com.fenlara.goweb3.mine.entity

import java.util.ArrayList

/**
 * One page of commission-rate details of my team, with the paging counters the server sends.
 */
data class CommissionBiliListResult(
    val dataList: ArrayList<MineTeamDetailEntity>?,
    val currentPage: Int,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

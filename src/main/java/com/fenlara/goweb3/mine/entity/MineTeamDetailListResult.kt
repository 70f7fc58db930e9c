/*
 * Wraps one page of detail entities with the currentPage, pageSize, pagesTotal and totalCount
 * paging values.
 */
package com.fenlara.goweb3.mine.entity

import java.util.ArrayList

data class MineTeamDetailListResult(
    val dataList: ArrayList<MineTeamDetailEntity>,
    val currentPage: Int,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

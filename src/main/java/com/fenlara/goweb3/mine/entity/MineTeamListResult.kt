/*
 * Wraps one page of team member rows with paging counts; dataList is a mutable
 * java.util.ArrayList.
 */
package com.fenlara.goweb3.mine.entity

import java.util.ArrayList

data class MineTeamListResult(
        val dataList: ArrayList<MineTeamListEntity>,
        val currentPage: Int,
        val pageSize: Int,
        val pagesTotal: Int,
        val totalCount: Int
)

package com.fenlara.goweb3.mine.entity

import java.util.ArrayList

/**
 * One page of an exchange team (second or third level). entities may be null or empty when the
 * page has no rows, which callers take as the end of paging.
 */
data class MineTeamDetailDataResult(
    val entities: ArrayList<MineTeamListEntity>?,
    val currentPage: Int = 0,
    val pageSize: Int = 0,
    val pagesTotal: Int = 0,
    val totalCount: Int = 0
)

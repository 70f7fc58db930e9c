/*
 * Holds paging counters only, with no items; RecommendClubListResult pairs the same four counters
 * with dataList.
 */
package com.fenlara.goweb3.club.mvp.data

data class PageResult(
    val currentPage: Int,
    val pageSize: Int,
    val totalCount: Int,
    val pagesTotal: Int)

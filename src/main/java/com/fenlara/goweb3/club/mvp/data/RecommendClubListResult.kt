/*
 * One page of RecommendClubResult items plus the four counters that PageResult also holds.
 */
package com.fenlara.goweb3.club.mvp.data

data class RecommendClubListResult(
    val dataList: List<RecommendClubResult>,
    val currentPage: Int,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

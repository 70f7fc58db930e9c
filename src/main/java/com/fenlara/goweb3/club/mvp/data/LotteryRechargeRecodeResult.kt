/*
 * Wraps one page of LotteryRechargeRecodeListEntity records with the current page, page size, page
 * count and total record count.
 */
package com.fenlara.goweb3.club.mvp.data

data class LotteryRechargeRecodeResult(
    val dataList: List<LotteryRechargeRecodeListEntity>,
    val currentPage: Int,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

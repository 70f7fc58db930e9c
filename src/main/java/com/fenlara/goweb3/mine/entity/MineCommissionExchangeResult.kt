/*
 * Wraps one page of MineCommissionExchangeEntity rows with its page number, size and totals.
 */
package com.fenlara.goweb3.mine.entity

data class MineCommissionExchangeResult (
    val currentPage: Int,
    val dataList: List<MineCommissionExchangeEntity>,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

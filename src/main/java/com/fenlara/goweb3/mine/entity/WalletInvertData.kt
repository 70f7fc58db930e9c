/*
 * One page of WalletInvertItemData entries, with the current page, page size and totals.
 */
package com.fenlara.goweb3.mine.entity

data class WalletInvertData(
    val currentPage: Int,
    val dataList: List<WalletInvertItemData>,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

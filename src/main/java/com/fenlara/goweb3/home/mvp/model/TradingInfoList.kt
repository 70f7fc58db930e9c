/*
 * One page of TradingInfo entries with its page number, size and totals.
 */
package com.fenlara.goweb3.home.mvp.model

import java.util.ArrayList

data class TradingInfoList(
    val dataList: ArrayList<TradingInfo>,
    val currentPage: Int,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int
)

/*
 * Wraps one page of wallet records together with the current page, page size, total pages and
 * total count.
 */
package com.netease.nim.uikit.common.event

import java.util.ArrayList

data class HomeWalletRecodeList(
    var dataList : ArrayList<HomeWalletRecodeEntity>,
    val currentPage :Int,
    val pageSize :Int,
    val pagesTotal :Int,
    val totalCount :Int
) {
}

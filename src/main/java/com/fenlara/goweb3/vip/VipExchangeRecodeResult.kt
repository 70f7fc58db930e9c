/*
 * Holds one page of exchange records with its paging counts. dataList is mutable, so rows can be
 * added or removed in place.
 */
package com.fenlara.goweb3.vip

data class VipExchangeRecodeResult(val currentPage: Int,
                                   val dataList: MutableList<VipExchangeRecodeEntity>,
                                   val pageSize: Int,
                                   val pagesTotal: Int,
                                   val totalCount: Int)

/*
 * Carries one page of HomeWalletUSDTRecodeEntity items with currentPage, pageSize, pagesTotal and
 * totalCount, extending BaseResponse typed by itself.
 */
package com.netease.nim.uikit.common.event

import com.netease.nim.uikit.common.http.BaseResponse

import java.util.ArrayList

data class HomeWalletUSDTRecodeList(
	var dataList: ArrayList<HomeWalletUSDTRecodeEntity>,
	val currentPage: Int,
	val pageSize: Int,
	val pagesTotal: Int,
	val totalCount: Int
):BaseResponse<HomeWalletUSDTRecodeList>()

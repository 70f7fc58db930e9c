/*
 * One page of bill entries plus paging counters, and it extends BaseResponse typed to itself.
 */
package com.fenlara.goweb3.mine.entity

import com.fenlara.goweb3.bean.base.BaseResponse

import java.util.ArrayList

data class WalletBillResult(
    val currentPage: Int,
    val pageSize: Int,
    val pagesTotal: Int,
    val totalCount: Int,
    val dataList: ArrayList<WalletBillDetailResult>
) : BaseResponse<WalletBillResult>()

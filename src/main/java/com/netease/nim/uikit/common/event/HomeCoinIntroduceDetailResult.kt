/*
 * Immutable record of mixed numeric and string fields, all required with no defaults; it extends
 * BaseResponse parameterized with its own type.
 */
package com.netease.nim.uikit.common.event

import com.netease.nim.uikit.common.http.BaseResponse

data class HomeCoinIntroduceDetailResult(
    val change_percent: Double,
    val circulating_supply: Double,
    val fxsj: String,
    val rankNo: String,
    val jj: String,
    val lszdj: String,
    val lszgj: String,
    val name: String,
    val price: Double,
    val zdltl: String
):BaseResponse<HomeCoinIntroduceDetailResult>()

/*
 * Immutable desc and value pair extending BaseResponse typed as a list of itself.
 */
package com.netease.nim.uikit.common.event

import com.netease.nim.uikit.common.http.BaseResponse

data class HomeWalletContinShowEntity(
    val desc: String,
    val value: Int
):BaseResponse<List<HomeWalletContinShowEntity>>()

/*
 * Coin-type entry with a mutable isCheck flag; its BaseResponse type argument is a list of this
 * same class.
 */
package com.netease.nim.uikit.common.event

import com.netease.nim.uikit.common.http.BaseResponse

data class HomeWalletCoinTypeEntity(
    var value: Int,
    var desc: String,
    var appDisplay: String,
    var isCheck: Boolean
):BaseResponse<List<HomeWalletCoinTypeEntity>>()

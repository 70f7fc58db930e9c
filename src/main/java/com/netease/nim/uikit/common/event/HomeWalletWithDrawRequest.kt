/*
 * Holds a required type plus an optional address, payPassword and withdrawNum, each defaulting to
 * null.
 */
package com.netease.nim.uikit.common.event

data class HomeWalletWithDrawRequest(
    var type: Int,
    var address: String? = null,
    var payPassword: String? = null,
    var withdrawNum: Int? = null
)

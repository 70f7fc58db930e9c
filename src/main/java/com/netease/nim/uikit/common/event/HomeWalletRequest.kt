package com.netease.nim.uikit.common.event

/**
 * Body of the wallet index request; type is the wallet (coin) type asked for.
 */
data class HomeWalletRequest(var type: Int)

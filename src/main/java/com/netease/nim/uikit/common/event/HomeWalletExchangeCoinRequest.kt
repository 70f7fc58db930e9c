package com.netease.nim.uikit.common.event

/**
 * Body of the "coins the given coin can be exchanged into" request. type is the sender's current
 * coin (0 24coin, 1 48coin, 2 USDT).
 */
data class HomeWalletExchangeCoinRequest(var type: Int)

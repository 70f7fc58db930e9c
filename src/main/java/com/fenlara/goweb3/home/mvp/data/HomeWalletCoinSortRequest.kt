/*
 * Data class that pairs a token, which has a default when omitted, with a params string.
 */
package com.fenlara.goweb3.home.mvp.data

data class HomeWalletCoinSortRequest(
    val token: String = "YOUR_API_TOKEN",
    val params: String
)

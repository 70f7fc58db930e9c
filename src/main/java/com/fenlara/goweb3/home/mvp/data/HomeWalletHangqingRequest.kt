/*
 * Pairs a type string with a token that takes a default when omitted.
 */
package com.fenlara.goweb3.home.mvp.data

data class HomeWalletHangqingRequest(
    val token: String = "YOUR_API_TOKEN",
    val type: String
)

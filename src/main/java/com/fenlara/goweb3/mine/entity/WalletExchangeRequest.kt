/*
 * Exchange request that carries a Double amount num and an integer type code.
 */
package com.fenlara.goweb3.mine.entity

data class WalletExchangeRequest(
    val num: Double,
    val type: Int
)

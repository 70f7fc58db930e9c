/*
 * Withdrawal request in which chain, integer num, address and payPassword are all required.
 */
package com.fenlara.goweb3.mine.entity

data class WalletWithDrawRequest(
    val chain: String,
    val num: Int,
    val address: String,
    val payPassword: String
)

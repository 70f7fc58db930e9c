/*
 * Recharge request for a chain and integer amount; proofImg defaults to empty and may hold null.
 */
package com.fenlara.goweb3.mine.entity

data class WalletRechargeRequest(
    val chain: String,
    val num: Int,
    var proofImg: String? = ""
)

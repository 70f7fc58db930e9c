/*
 * One wallet bill entry that pairs raw values with string forms; only createDateStr can be
 * reassigned.
 */
package com.fenlara.goweb3.mine.entity

data class WalletBillDetailResult(
    val createDate: Long,
    var createDateStr: String,
    val moneyStr: String,
    val tradeNo: String,
    val money: Double,
    val type: Int,
    val useType: Int,
    val useTypeStr: String
)

/*
 * A single entry; coin24 and type are nullable, while the other numeric fields are not.
 */
package com.fenlara.goweb3.mine.entity

data class WalletInvertItemData(
    val dateTime: String,
    val num: Int,
    val status: Int,
    val coin24: Int?,
    val usdt: Int,
    val type: Int?
)

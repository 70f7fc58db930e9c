/*
 * Holds one record's integer amount, date text, note and numeric status.
 */
package com.fenlara.goweb3.mine.entity

data class MineTaskRecodeData(
    val amount: Int,
    val date: String,
    val note: String,
    val status: Int
)

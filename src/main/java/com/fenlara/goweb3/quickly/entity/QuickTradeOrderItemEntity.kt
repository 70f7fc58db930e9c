/*
 * One order row, in which status, type and accType stay raw integer codes.
 */
package com.fenlara.goweb3.quickly.entity

data class QuickTradeOrderItemEntity(
    val accType: Int,
    val amount: Int,
    val dateTime: String,
    val id: Int,
    val orderNo: String,
    val status: Int,
    val type: Int
)

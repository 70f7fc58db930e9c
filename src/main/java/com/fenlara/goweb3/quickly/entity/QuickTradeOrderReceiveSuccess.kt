/*
 * Result flag with an orderId that can still be changed after construction.
 */
package com.fenlara.goweb3.quickly.entity

data class QuickTradeOrderReceiveSuccess(
    val isSuccess: Boolean,
    var orderId: Int
)

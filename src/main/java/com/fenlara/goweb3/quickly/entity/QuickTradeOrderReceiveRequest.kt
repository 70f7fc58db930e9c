/*
 * Picks an order by id, and accountId is nullable, so it may be sent as null.
 */
package com.fenlara.goweb3.quickly.entity

data class QuickTradeOrderReceiveRequest(
    val id: Int,
    val accountId: Int?
)

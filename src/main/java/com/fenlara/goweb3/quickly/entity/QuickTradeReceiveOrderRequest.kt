/*
 * Groups several QuickTradeReceiveOrderResult entries into one object holding their list.
 */
package com.fenlara.goweb3.quickly.entity

data class QuickTradeReceiveOrderRequest(val list: List<QuickTradeReceiveOrderResult>)

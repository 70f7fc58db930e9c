/*
 * Callback for buying a quantity in a market, with optional reserve values that default to null,
 * and for refreshing that market's count.
 */
package com.fenlara.goweb3.base.listener

interface TradingBuyListener {
    fun buy(payType: String, marketsId: Int, num: Int, reserveTime: Int? = null, reserveAmount: Int? = null)
    fun refreshCount(marketsId: Int)
}

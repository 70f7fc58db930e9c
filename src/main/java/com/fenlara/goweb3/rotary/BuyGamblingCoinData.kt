/*
 * Pairs a money amount with a drawable resource id; only isCheck is mutable, and it starts false.
 */
package com.fenlara.goweb3.rotary

data class BuyGamblingCoinData(
    val money: Int,
    val drawableId: Int,
    var isCheck: Boolean = false
)

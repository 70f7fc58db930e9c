/*
 * Pairs a fixed money string with a mutable isCheck flag that starts false unless the caller
 * passes it.
 */
package com.fenlara.goweb3.home.mvp.data

data class RechargeAmountEntity(val money: String, var isCheck: Boolean = false)

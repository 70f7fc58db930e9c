/*
 * Holds a money string with a mutable isCheck flag that has no default, so every construction must
 * supply it.
 */
package com.fenlara.goweb3.home.mvp.data

data class TradeUserEmptyEntity(val money: String, var isCheck: Boolean)

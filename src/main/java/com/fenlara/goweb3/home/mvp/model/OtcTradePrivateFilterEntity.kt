/*
 * A named option with nullable type; only isCheck can change after construction.
 */
package com.fenlara.goweb3.home.mvp.model

data class OtcTradePrivateFilterEntity(val wayName: String, var isCheck: Boolean, val type: Int?)

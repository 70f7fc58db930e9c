/*
 * Immutable value grouping payment type, market id, count, pay password and tid.
 */
package com.fenlara.goweb3.home.mvp.model

data class TradingSellBody(
    val payTypeId: Int,
    val marketsId: Int,
    val num: Int,
    val payPassword: String,
    val tid: String

)

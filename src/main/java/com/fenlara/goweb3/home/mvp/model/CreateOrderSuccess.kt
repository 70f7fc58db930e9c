/*
 * Pairs an order number with tid; reserve amount and date stay mutable, default null.
 */
package com.fenlara.goweb3.home.mvp.model

data class CreateOrderSuccess(val orderNo : String, val tid : String, var reserveAmount : Int? = null, var reserveDate : Int? = null)

/*
 * Request payload carrying only an order number for an order action.
 */
package com.fenlara.goweb3.home.mvp.model

data class OrderActionBody(val orderNo: String)

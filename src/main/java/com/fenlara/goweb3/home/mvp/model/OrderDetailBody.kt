/*
 * Request payload naming an order by its number plus an integer type.
 */
package com.fenlara.goweb3.home.mvp.model

data class OrderDetailBody(
        val orderNo: String,
        val type: Int
)

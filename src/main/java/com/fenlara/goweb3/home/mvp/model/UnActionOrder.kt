/*
 * Holds one order number with its order time stored as an Int.
 */
package com.fenlara.goweb3.home.mvp.model

data class UnActionOrder(
    val orderNo: String,
    val orderTime: Int

)

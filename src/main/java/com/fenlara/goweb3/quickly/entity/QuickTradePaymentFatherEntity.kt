/*
 * Serializable payment group whose defaults give type 0 and an empty mutable list.
 */
package com.fenlara.goweb3.quickly.entity

import java.io.Serializable

data class QuickTradePaymentFatherEntity(
    var hasPayment: Boolean,
    var type: Int = 0,
    var list: ArrayList<QuickTradePaymentWaysEntity> = arrayListOf()
) : Serializable

/*
 * Groups an integer amount, pay password, integer pay type and order id, all required at
 * construction.
 */
package com.fenlara.goweb3.club.mvp.data

data class ThirdAppSportInvestRequest(
    val amount: Int,
    val payPassword: String,
    val payType: Int,
    val orderId: String,
)

/*
 * Groups an order number, pay password and integer pay type into one immutable value.
 */
package com.fenlara.goweb3.club.mvp.data

data class ThirdAppSportInvestNewRequest(
    val orderNo: String,
    val payPassword: String,
    val payType: Int,
)

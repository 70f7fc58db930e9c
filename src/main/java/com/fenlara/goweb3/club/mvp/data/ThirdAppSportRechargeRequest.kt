/*
 * Wraps a single required order number string as an immutable value.
 */
package com.fenlara.goweb3.club.mvp.data

data class ThirdAppSportRechargeRequest(
    val orderNo: String,
)

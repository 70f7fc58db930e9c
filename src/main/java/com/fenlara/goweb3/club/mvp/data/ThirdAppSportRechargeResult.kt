package com.fenlara.goweb3.club.mvp.data

/**
 * amount is a String here, so callers must parse it before doing arithmetic.
 */
data class ThirdAppSportRechargeResult(
    val account: String,
    val amount: String,
    val orderNo: String,
    // 2 credited, -1 failed, 0 and 1 still being credited.
    val status: Int = 0,
)

/*
 * One record made of a date string, an integer amount and an integer status code.
 */
package com.fenlara.goweb3.club.mvp.data

data class LotteryRechargeRecodeListEntity(
    val date: String,
    val amount: Int,
    val status: Int
)

package com.fenlara.goweb3.club.mvp.data

/**
俱乐部投资
 */
data class ClubInvestRequest(
    val clubId: String,
    val investMoney: Double,
    val note: String,
    val payPassword: String,
    val rechargeType: Int
)

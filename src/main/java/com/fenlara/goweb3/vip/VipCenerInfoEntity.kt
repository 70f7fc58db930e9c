/*
 * Holds one VIP level's figures; only freezePoints and balance are mutable strings.
 */
package com.fenlara.goweb3.vip

data class VipCenerInfoEntity(
    var freezePoints:String,
    val amount: Double,
    val id: Int,
    val inviteRebate: Double,
    val level: Int,
    val monthPplNum: Int,
    val name: String,
    val rebate: Double,
    var balance:String
)

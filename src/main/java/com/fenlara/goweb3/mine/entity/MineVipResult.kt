package com.fenlara.goweb3.mine.entity

/**
 * @description:vip等级
 */
data class MineVipResult(
    val current: Int,
    val nextVipMoney: Int,
    val reward: Reward?,
    var vip: Int,
    val vipMax: Int,
    val vipMin: Int
)

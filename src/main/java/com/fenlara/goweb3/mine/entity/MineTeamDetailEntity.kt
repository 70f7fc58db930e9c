/*
 * Amounts are Doubles; nickname and createDate can be reassigned after construction.
 */
package com.fenlara.goweb3.mine.entity

data class MineTeamDetailEntity(
    val orderAmount: Double,
    val commAmount: Double,
    var nickname: String,
    var createDate: String,
)

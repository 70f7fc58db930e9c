/*
 * Entry whose money and commType are fixed, while the names and both date forms can be reassigned.
 */
package com.fenlara.goweb3.mine.entity

data class MineExchangeChildListEntity (
    val money: Double,
    val commType : Int,
    var nickname: String,
    var username : String,
    var createDate: Long,
    var createDateStr: String
)

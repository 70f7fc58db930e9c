/*
 * One record with a Double comm amount, a date string and an Any-typed username.
 */
package com.fenlara.goweb3.mine.entity

data class MineCommissionExchangeEntity (
    val comm : Double,
    val createDate : String,
    val username : Any
)

package com.fenlara.goweb3.rotary

/**
 * Equality and hashing compare both id and money.
 */
data class Turntable(
    val id: Int,
    val money: Int,
)

/*
 * Describes one bet as a type code, number text and amount, all mutable.
 */
package com.fenlara.goweb3.rotary

/**
 * Fields are nullable, but the defaults are zero, so GameRouletteBet() is valid.
 */
data class GameRouletteBet(
    var betType: Int? = 0,
    var betNum: String? = "0",
    var betAmt: Int? = 0
)

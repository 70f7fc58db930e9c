/*
 * Pairs an integer type code with a mutable list of roulette numbers.
 */
package com.fenlara.goweb3.rotary

data class RouletteNumberType(
    val numberList: MutableList<RouletteNumber>,
    val type: Int,
)

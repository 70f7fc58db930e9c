/*
 * Holds one selectable number with its odds and a mutable checked flag.
 */
package com.fenlara.goweb3.rotary

data class RouletteNumber(
    val number: String,
    val odds: Double,
    var isCheck: Boolean
)

/*
 * Immutable holder for three string fields: bigSmall, number and singleDouble.
 */
package com.fenlara.goweb3.rotary

data class RouletteAwardRecodeResult(val bigSmall: String,val number: String,val singleDouble: String)

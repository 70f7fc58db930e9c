/*
 * One prize record: date text, turnover count, and money in hundredths.
 */
package com.fenlara.goweb3.rotary

data class RotaryRecodeListResult(
    val date: String,
    val flowNum: Int,
    val money: Int
)

/*
 * One number in a bet-history row, with an integer color code; isAdd starts false and can be
 * changed later.
 */
package com.fenlara.goweb3.rotary

data class MineBetHistoryChildData(
    val num: String,
    val color: Int,
    var isAdd: Boolean = false
)

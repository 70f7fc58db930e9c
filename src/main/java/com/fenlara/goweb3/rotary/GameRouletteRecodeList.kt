/*
 * Describes one recorded bet with its amount, result number, nested number info and status codes.
 */
package com.fenlara.goweb3.rotary

/**
 * Amounts betSumAmt and winMoney are whole-number Int values.
 */
data class GameRouletteRecodeList(
    val betNum: String,
    val betNumDesc: String,
    val betSumAmt: Int,
    val betType: Int,
    val name: String,
    val number: String,
    val numberInfo: GameRouletteRecodeNumberInfo,
    val resultSta: Int,
    val winMoney: Int,
    val winSta: Int
)

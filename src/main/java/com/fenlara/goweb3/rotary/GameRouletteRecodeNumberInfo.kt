/*
 * One roulette draw result: number, big/small and odd/even outcome, each kept as a string.
 */
package com.fenlara.goweb3.rotary

data class GameRouletteRecodeNumberInfo(
    val bigSmall: String,     //开奖大小数据
    val number: String,      //开奖结果数据
    val singleDouble: String //开奖单双数据
)

package com.fenlara.goweb3.mine.entity

/**
 * lotteryType  彩种类型
 */
data class HomePictureRequest(
    val lotteryType:Int
)

package com.fenlara.goweb3.mine.entity

/**
 * lotteryType  彩种类型，
 * year 年份，
 * periods 期数，
 * pageNo 当前页
 */
data class HomePictureListRequest(
    val lotteryType:Int,
    val year:Int,
    val periods:Int,
    var pageNo:Int
)

package com.fenlara.goweb3.mine.entity

/**
 * 首页图表历史开奖结果
 */

data class HomePictureHistoryListRequest  (val lotteryType: Int,
                                                       val year: Int,
                                                       var pageNo:Int
                                                       )

package com.fenlara.goweb3.mine.entity

/**
 * 理财服务任务列表
 */
data class MineFinancialServiceList(
    val amount:Int,
    val giveRate:Int
)

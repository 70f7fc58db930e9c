/*
 * Holds one element of TradingInfoList's dataList; equality and copy cover every field.
 */
package com.fenlara.goweb3.home.mvp.model

/**
 * unitPrice, payType, privatePwd and isExpand are var and may change after construction.
 */
data class TradingInfo(
    val id: Int,
    val identityType: Int,
    val userNickName: String,
    val userAvatar: String,
    val userYx: String,
    val orderNum: Int,
    val closeRate: Int,
    val surplusNum: Int,
    var unitPrice: Int,
    val minPrice: Int,
    val maxIncome: Double?,
    val maxPrice: Int,
    var payType: String?,
    val instruction: String,
    val security: Int,
    val maxAmount: Double?,
    var privatePwd: Int?,
    var isExpand: Boolean
)

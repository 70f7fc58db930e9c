package com.fenlara.goweb3.home.mvp.model

/**
 * 购买的请求体,预约挂单的字段值需要同时有值(非null)
 */
data class TradingBuyBody(
    val payType: String,
    val marketsId: Int,//交易对ID
    val num: Int,//购买数量
    val privatePwd: String? = null,//私密密码
    val reserveAmount: Int? = null,//预约数量
    val reserveDate: Int? = null,//预约时间
    val reserveMinute: Int? = null,//预约时间段,一般都为1分钟
    )

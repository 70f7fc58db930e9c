package com.fenlara.goweb3.mine.entity

//订单成交请求参数
data class MineOrderRequest(
    var pageNo: Int,
    var userType: Int,
    val status: Int? = null,
    var orderType: Int? = null,
    var beginDate: String? = null,
    var endDate: String? = null,
)

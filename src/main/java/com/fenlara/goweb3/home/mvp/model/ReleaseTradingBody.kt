package com.fenlara.goweb3.home.mvp.model

/**
 * maxAmount has no default, so callers must always pass it, even as null; privatePwd and splitType
 * may be omitted.
 */
data class ReleaseTradingBody(
    var type: Int, //1:购买，2：出售
    var num: Int,//数量
    var unitPrice: Int,//单价
    var minPrice: Int,//单笔最低交易额
    var maxPrice: Int,//单笔最高交易额
    var payType: String,//支付方式，用逗号隔开
    var payPassword: String,
    var instruction: String = "",//广告说明
    var maxAmount: Int?,//自动回复上限
    var privatePwd: String? = null, //私密密码
    var splitType: Int? = null
)

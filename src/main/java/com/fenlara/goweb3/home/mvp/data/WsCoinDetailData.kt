package com.fenlara.goweb3.home.mvp.data

/**
 * Only c can be reassigned; u and availableSupply must be non-null, unlike the other string
 * fields.
 */
data class WsCoinDetailData(
        val s: String?, // 币对符号
        val T: Long?, // 时间戳
        val P: String?, // 最新价格
        val a: String?,
        var c: String?, // 实时美元成交价
        val v: String?, // 24小时的成交量
        val q: String?, // 计价货币的交易量
        val u: String, // 市值
        val availableSupply: String, // 流通总量
        val logoUrl: String?, // 币种图标
        val isAllKline: Boolean
)

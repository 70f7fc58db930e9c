package com.fenlara.goweb3.mine.entity

/**
 * 获取usdt地址
 */
data class MerchantUsdtAddressResult(
    val erc20Addr: String?,
    val trc20Addr:String?
)

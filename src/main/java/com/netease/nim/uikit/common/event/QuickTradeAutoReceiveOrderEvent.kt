package com.netease.nim.uikit.common.event

/**
 * Carried as JSON in the content of a type "4" custom message (see CustomIMFilter) and posted on
 * the bus when an order is received automatically: the account type, the amount and the order id.
 */
data class QuickTradeAutoReceiveOrderEvent(
    val accType: Int,   //收款方式 2微信 1支付宝 0钱包
    val amount: Int,    //金额
    val id: Int         //订单id
)

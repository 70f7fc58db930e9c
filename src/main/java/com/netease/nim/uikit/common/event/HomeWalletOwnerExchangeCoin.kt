/*
 * Groups the coin entries available for exchange with balances; which balances are set depends on
 * rateType, and balance defaults to null.
 */
package com.netease.nim.uikit.common.event

import java.util.ArrayList

data class HomeWalletOwnerExchangeCoin(
    val list: ArrayList<HomeWalletExchangeCoinEntity>?,
    /**
     * rateType为2时才有值
     * */
    var balance: Double? = null,
    /**
     * rateType为1时才有值 投注余额
     * rateType为2时才有值 美元余额
     * */
    var betBalance :Double?,
    var usdt :Double?,
    var rateType :Int
) {
}

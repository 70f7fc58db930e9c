/*
 * Holds one coin type's exchange rate, actual rate and handling fee, any of which may be null.
 */
package com.netease.nim.uikit.common.event

data class HomeWalletExchangeCoinEntity(
    var coinType :Int,
    var rate : Double?,
    var actualRate : Double?,
    var handlingFee : Double?,
) {
}

/*
 * Mutable name, nullable balance and integer type; unlike its neighbours it does not extend
 * BaseResponse.
 */
package com.netease.nim.uikit.common.event

data class HomeWalletCoinTypeExchangeData(var name:String,var balance: Double?,var type: Int) {
}

/*
 * Only balance defaults to null; betBalance and usdt must still be passed, even as null.
 */
package com.netease.nim.uikit.common.event

import com.netease.nim.uikit.common.http.BaseResponse

data class HomeWalletBalanceResult(
	var balance: Double? = null,
	var betBalance: Double?,
	var usdt: Double?):BaseResponse<HomeWalletBalanceResult>(){
}

/*
 * Holds one serializable wallet record in which every field is non-null except amount, so readers
 * must handle a null amount.
 */
package com.netease.nim.uikit.common.event

import java.io.Serializable

data class HomeWalletUSDTRecodeEntity(


	val amount: Double?,
	val changeCoin: Double,
	val changeCoinType: Int,
	val changeUsdt: Double,
	val createDate: Long,
	var createDateStr: String,
	val coinType: Int,
	val toAddr: String,
	val fromAddr: String,
	val status: Int,
	val rechargeToAddr: String,
	val txid: String,
	val useType: Int
) : Serializable

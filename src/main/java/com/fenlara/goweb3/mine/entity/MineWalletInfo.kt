/*
 * Holds Serializable wallet data: erc20 and trc20 strings, a Double rate and two Int amounts.
 */
package com.fenlara.goweb3.mine.entity

import java.io.Serializable

data class MineWalletInfo(
        val erc20: String,
        val rate: Double,
        val totalAssets: Int,
        val trc20: String,
        val usdtPrice: Int
) : Serializable

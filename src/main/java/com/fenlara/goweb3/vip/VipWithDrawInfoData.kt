/*
 * Withdrawal info: point totals in hundredths, with the fee as a fraction string.
 */
package com.fenlara.goweb3.vip

data class VipWithDrawInfoData(
    val totalPoint: Int,
    val withdrawalPoint: Int,
    val charge: String
)

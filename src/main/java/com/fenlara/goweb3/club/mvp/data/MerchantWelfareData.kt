/*
 * Groups MerchantWelFareList entries with the total and yesterday income figures as plain Ints.
 */
package com.fenlara.goweb3.club.mvp.data

data class MerchantWelfareData(
    val listInfo: List<MerchantWelFareList>,
    val sumIncome: Int,
    val yesterdayIncome: Int
)

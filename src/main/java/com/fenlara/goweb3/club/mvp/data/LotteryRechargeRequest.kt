/*
 * Carries a recharge amount, pay password and type; only rechargeType stays fixed after
 * construction.
 */
package com.fenlara.goweb3.club.mvp.data

data class LotteryRechargeRequest(var amount: Int, var payPassword: String, val rechargeType: Int)

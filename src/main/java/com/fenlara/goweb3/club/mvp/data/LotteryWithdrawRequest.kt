/*
 * Carries a withdrawal amount and pay password, both reassignable after the object is built.
 */
package com.fenlara.goweb3.club.mvp.data

data class LotteryWithdrawRequest(var amount: Int, var payPassword: String)

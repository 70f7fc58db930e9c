/*
 * Describes one task entry; status is its only var, so it alone changes in place.
 */
package com.fenlara.goweb3.club.mvp.data

data class MerchantWelFareList(
    val awardMoney: Int, val name: String, val num: String,
    var status: Int, val taskId: Int
)

/*
 * Holds a user name and a balance kept as text; only balance may be null.
 */
package com.fenlara.goweb3.club.mvp.data

data class LotteryDetailResult(
    var userName: String,
    var balance: String?
)

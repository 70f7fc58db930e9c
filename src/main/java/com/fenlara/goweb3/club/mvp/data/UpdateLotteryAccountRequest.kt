/*
 * Holds one lottery account string, declared var so it can be reassigned after construction.
 */
package com.fenlara.goweb3.club.mvp.data

data class UpdateLotteryAccountRequest (
    var lotteryAccount:String
)

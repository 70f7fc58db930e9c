/*
 * One bet-history row; resultName, result and status can be reassigned after construction, and
 * result starts as an empty list.
 */
package com.fenlara.goweb3.rotary

import java.util.ArrayList

data class MineBetHistoryData(
    val resultId: Int,
    var resultName: String,
    var result: ArrayList<MineBetHistoryChildData> = ArrayList(),
    val betAmount: Int,
    val winAmount: Int,
    var status: Int
)

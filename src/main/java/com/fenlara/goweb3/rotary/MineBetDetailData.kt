/*
 * One bet: the amount staked, the chosen content strings and a numeric bet type.
 */
package com.fenlara.goweb3.rotary

import java.util.ArrayList

data class MineBetDetailData(
    val betAmount: Int,
    val content: ArrayList<String>,
    val type: Int
)

/*
 * Holds a numeric code, a message and a nullable KLineBeanChildEntity payload.
 */
package com.netease.nim.uikit.common.event

data class CoinKLineResult(val code : Int, val data : KLineBeanChildEntity?, val msg : String)

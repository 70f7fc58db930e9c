/*
 * Lists bound TradingWay accounts for each payment channel; only douyin may be null, and every
 * other channel is a non-null list.
 */
package com.fenlara.goweb3.home.mvp.model

import java.io.Serializable

data class UserTradingBind(
    val aliPay: ArrayList<TradingWay>,
    val douyin: ArrayList<TradingWay>?,
    val bank: ArrayList<TradingWay>,
    val weChat: ArrayList<TradingWay>,
    val qq: ArrayList<TradingWay>,
    val ysf: ArrayList<TradingWay>,
    val numCny: ArrayList<TradingWay>,
    val jdPay: ArrayList<TradingWay>
) : Serializable

/*
 * Groups unit prices, min/max price bounds, optional amount lists and integer flags into one
 * mutable value that can be passed through Java serialization.
 */
package com.fenlara.goweb3.home.mvp.model

import java.io.Serializable

/**
 * Only quickNum has a default, so leaving it out means naming every later argument; equals,
 * hashCode and copy cover all nineteen properties.
 */
data class FixedPrice(
        var sellUnitPrice: Int,
        var sellMinPrice: Int,
        var buyUnitPrice: Int,
        var sellMaxPrice: Int,
        var buyMinPrice: Int,
        var sysComm: Int?,
        var quickNum:Int = 0,
        var privateTime: Int?,
        var showQuickBuy: Int?,
        var showBuyList: Int?,
        var splitNum: Int?,
        var listQpAmount: List<Int>?,
        var listSellQpAmount: List<Double>?,
        var listBuyQpAmount: ArrayList<Double>?,
        var showPrivite: Int,
        var showOtcBuyInputAmount: Int,
        var showOtcSellInputAmount: Int,
        var c2cPayType: String?,
        var otcChat: Int?
) : Serializable

/*
 * Holds a coin name, a nullable logo and two mutable string values, plus a read-only index and a
 * boolean flag.
 */
package com.fenlara.goweb3.home.mvp.data

data class HomeWalletHangqingList(
    var coinName:String,
    var coinLogo:String?,
    var valueOne:String,
    var valueTwo:String,
    val currentIndex:Int,
    val isAllKline:Boolean
)

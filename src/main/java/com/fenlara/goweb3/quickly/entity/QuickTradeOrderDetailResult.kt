/*
 * Every field is nullable, so readers must handle missing values. Only appealSta and payRealName
 * have defaults, which are 0 and null.
 */
package com.fenlara.goweb3.quickly.entity

data class QuickTradeOrderDetailResult(
    val accBankName:String?,
    val accName:String?,
    val accNo:String?,
    val accQrCode:String?,
    val accType:Int?,
    val amount:Int?,
    val id:Int?,
    val identityType:Int?,
    val orderNo:String?,
    val status:Int?,
    val surplusTime:Int?,
    val appealSta: Int? = 0,
    val payRealName: String? = null)

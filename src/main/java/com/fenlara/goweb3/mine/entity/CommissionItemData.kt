/*
 * Immutable row holding amount, commAmount, orderNo and a dateTime kept as text.
 */
package com.fenlara.goweb3.mine.entity

data class CommissionItemData (val amount:Int,//下注量
                               val commAmount:Int,
                               val orderNo:String,
                               val dateTime:String)

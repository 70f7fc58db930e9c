/*
 * Pairs a display name and an optional type with a mutable check flag.
 */
package com.fenlara.goweb3.vip

data class VipCenterCommonPopCheck(
    val type:Int?=null,
    val name:String,
    var isCheck:Boolean,
)

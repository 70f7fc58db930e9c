/*
 * Wraps a CombinationFU with mutable isCheck, index and isLine values, defaulting to unchecked,
 * null and true.
 */
package com.netease.nim.uikit.azslide

data class ChooseFriend(
    val user: CombinationFU,
    var isCheck:Boolean=false,
    var index:String?=null,
    var isLine:Boolean?=true,
)

/*
 * Mutable name and icon path pair; data-class equality compares both fields.
 */
package com.netease.nim.uikit.common.event

data class HomeCoinBackgroundLogoResult(var name:String,var iconPath:String){
}

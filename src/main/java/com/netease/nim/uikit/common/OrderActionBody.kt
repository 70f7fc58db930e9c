/*
 * Wraps a single non-null order number string in an immutable value.
 */
package com.netease.nim.uikit.common

data class OrderActionBody(val orderNo:String)

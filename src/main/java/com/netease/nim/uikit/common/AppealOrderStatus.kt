package com.netease.nim.uikit.common

/**
 * 申述订单状态
 */
data class AppealOrderStatus(val isAppealOrder:Boolean)

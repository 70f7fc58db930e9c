package com.fenlara.goweb3.mine.entity

/**
 * 快捷交易单取消，重新获取快捷交易单
 */
data class QuickTradeOrderCancelEvent(val isRefresh: Boolean = true)

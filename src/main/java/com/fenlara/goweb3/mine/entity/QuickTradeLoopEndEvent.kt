package com.fenlara.goweb3.mine.entity

/**
 * 轮循结束，可以进行刷新
 */
data class QuickTradeLoopEndEvent(val isRefresh: Boolean = true)

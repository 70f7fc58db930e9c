package com.fenlara.goweb3.mine.entity

/**
 * @Description 刷新交易列表事件
 */
data class RefreshTradeListEvent(val type: Int = 0)

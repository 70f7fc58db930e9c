package com.fenlara.goweb3.mine.entity

/**
 * 通知币种页面刷新事件
 */
data class RefreshCoinEvent(val isRefresh:Boolean = true)

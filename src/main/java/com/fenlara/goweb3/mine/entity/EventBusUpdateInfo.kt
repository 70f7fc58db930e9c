/*
 * Event payload that defaults to isRefresh true, type 0 and no data.
 */
package com.fenlara.goweb3.mine.entity

data class EventBusUpdateInfo (val isRefresh : Boolean = true, val type: Int = 0, val data: Any? = null)

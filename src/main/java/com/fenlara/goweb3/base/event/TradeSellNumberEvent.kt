package com.fenlara.goweb3.base.event

/**
 * The sell amount just typed (the text of the amount field, possibly empty), so the min/max amount
 * limits can follow it.
 */
data class TradeSellNumberEvent(val number: String?)

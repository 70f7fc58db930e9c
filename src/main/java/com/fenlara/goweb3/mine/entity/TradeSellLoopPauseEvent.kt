/*
 * Holds a single pause flag, which is true unless false is passed.
 */
package com.fenlara.goweb3.mine.entity

/**
 * Being a data class, instances with the same flag compare equal.
 */
data class TradeSellLoopPauseEvent(val isPause:Boolean = true)

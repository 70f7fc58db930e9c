package com.fenlara.goweb3.base.event

/**
 * Asks the main screen to show the bottom tab at index (0 wallet, 1 trade, …).
 */
data class SwitchHomeTab(val index: Int)

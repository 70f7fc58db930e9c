package com.fenlara.goweb3.base.event

/**
 * Asks the user trading screen to show its sell tab.
 */
data class SwitchUserSellTabFragment(val isSwitch: Boolean)

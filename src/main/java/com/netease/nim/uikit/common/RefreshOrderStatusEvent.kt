/*
 * Carries one isSwitch flag; the data class supplies equality and copy.
 */
package com.netease.nim.uikit.common

data class RefreshOrderStatusEvent(
    val isSwitch: Boolean
)

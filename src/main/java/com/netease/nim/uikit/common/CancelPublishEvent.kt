/*
 * Holds one isSwitch flag; two instances are equal when their flags match.
 */
package com.netease.nim.uikit.common

data class CancelPublishEvent(val isSwitch:Boolean)

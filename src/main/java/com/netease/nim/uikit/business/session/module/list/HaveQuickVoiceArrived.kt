/*
 * Value object with a single isArrived flag, compared and copied by value.
 */
package com.netease.nim.uikit.business.session.module.list

data class HaveQuickVoiceArrived(
    val isArrived: Boolean
)

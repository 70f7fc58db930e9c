package com.netease.nim.uikit.common

//消息是否拥有提示订单
data class RefreshMessageOrderHintEvent(
    val isSwitch: Boolean
)

package com.netease.nim.uikit.common

//发布出售后刷新列表
data class ReleaseSellDescritionEvent(
    val isRefresh : Boolean
)

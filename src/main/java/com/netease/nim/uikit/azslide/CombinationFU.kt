package com.netease.nim.uikit.azslide

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/**
 * Kombination aus Freund und Benutzer
 */
data class CombinationFU(
    val alias: String = "",
    val user: NimUserInfo
)

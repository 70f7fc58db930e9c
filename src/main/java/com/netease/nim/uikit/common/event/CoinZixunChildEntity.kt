/*
 * One CoinZixun item, where content, timestamp, createDateStr and title are nullable vars and the
 * rest are vals.
 */
package com.netease.nim.uikit.common.event

data class CoinZixunChildEntity(
    var content: String?,
    val images: ArrayList<String>,
    val importance: Boolean,
    val source: String,
    var timestamp: Long?,
    var createDateStr: String?,
    var title: String?,
    val url: String
)

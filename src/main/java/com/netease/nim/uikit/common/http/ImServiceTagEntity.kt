/*
 * Wraps a single non-null service string in a data class.
 */
package com.netease.nim.uikit.common.http

data class ImServiceTagEntity(
    val service: String,
)

/*
 * Holds one nullable Int, packageAllow, which is null when it is left out.
 */
package com.netease.nim.uikit.common.http

data class RedActionExtension(
    var packageAllow: Int? = null
)

/*
 * Wraps a single non-null team id, tid, as a data class value.
 */
package com.netease.nim.uikit.common.event

data class RemoveTeamRequest(
    val tid: String
)

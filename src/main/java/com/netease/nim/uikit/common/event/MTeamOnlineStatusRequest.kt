/*
 * Wraps a single non-null tid, so data class equality compares only tid.
 */
package com.netease.nim.uikit.common.event

data class MTeamOnlineStatusRequest(val tid: String)

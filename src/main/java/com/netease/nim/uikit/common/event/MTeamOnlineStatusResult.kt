/*
 * Holds a team id, defaulting to null, plus nullable online and offline user counts.
 */
package com.netease.nim.uikit.common.event

data class MTeamOnlineStatusResult(
    var tid: String? = null,
    var onlineUserCount: Int?,
    var offlineUserCount: Int?

)

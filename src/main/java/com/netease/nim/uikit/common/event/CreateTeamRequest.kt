/*
 * Carries a members string and a group name, both required, with no defaults.
 */
package com.netease.nim.uikit.common.event

data class CreateTeamRequest(val members: String,
                             val groupName: String)

// Stand-in for NetEase call kit UI's user-info helpers (com.netease.yunxin.kit.call:call-ui),
// which no registry serves. Names and avatars come from the IM SDK (NIMClient's TeamService and
// UserService); avatars load through Glide.
package com.netease.yunxin.nertc.ui.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService

/**
 * Hands accId's name in team teamId to result: the team nickname, else the account's name, else
 * the account id itself.
 */
fun fetchNicknameByTeam(accId: String, teamId: String, result: (String) -> Unit) {
    val teamNick = if (teamId.isEmpty()) null else
        NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(teamId, accId)?.teamNick
    val name = NIMClient.getService(UserService::class.java).getUserInfo(accId)?.name
    result(teamNick?.takeIf { it.isNotEmpty() } ?: name?.takeIf { it.isNotEmpty() } ?: accId)
}

/** Shows accId's avatar in imageView; plain grey stands where there is none. */
fun loadAvatarByAccId(accId: String, context: Context, imageView: ImageView) {
    val placeholder = ColorDrawable(Color.GRAY)
    val avatar = NIMClient.getService(UserService::class.java).getUserInfo(accId)?.avatar
    if (avatar.isNullOrEmpty()) {
        imageView.setImageDrawable(placeholder)
        return
    }
    Glide.with(context).load(avatar).placeholder(placeholder).error(placeholder).circleCrop().into(imageView)
}

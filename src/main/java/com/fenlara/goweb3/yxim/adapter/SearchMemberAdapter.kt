/*
 * Binds team members to rows of item_team_friend. Each row shows the member's avatar, loaded by
 * account, and the display name TeamHelper resolves from the team id and the account together.
 */
package com.fenlara.goweb3.yxim.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter
import com.netease.nim.uikit.business.team.helper.TeamHelper
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

class SearchMemberAdapter(listData: ArrayList<TeamMemberAdapter.TeamMemberItem>) : BaseQuickAdapter<TeamMemberAdapter.TeamMemberItem, BaseViewHolder>(R.layout.item_team_friend, listData) {
    override fun convert(holder: BaseViewHolder, item: TeamMemberAdapter.TeamMemberItem) {
        val ivFriend = holder.getView<HeadImageView>(R.id.ivFriend)
        // The avatar is looked up from the account string alone.
        ivFriend.loadBuddyAvatar(item.account)
        // Both tid and account are passed, so the name lookup is made for this member within its
        // own team.
        holder.setText(R.id.tvName, TeamHelper.getTeamMemberDisplayName(item.tid, item.account))
    }
}

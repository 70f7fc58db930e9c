/*
 * Renders combined search results as three row kinds registered in init: a section title, a
 * matching friend and a matching team or super team. convert switches on each row's view type.
 * Friend rows show the alias with a nickname line, or the plain name, plus a service tag read from
 * the user's extension JSON. Team rows use whichever team field is set, and title rows pick their
 * label from item.type.
 */
package com.fenlara.goweb3.yxim.adapter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.netease.nim.uikit.azslide.CombinationFU
import com.netease.nim.uikit.common.http.ImServiceTagEntity
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

class IMSearchAdapter(val listData: ArrayList<SearchResult>) :
    BaseMultiItemQuickAdapter<SearchResult, BaseViewHolder>(listData) {

    init {
        // View types 0, 1 and 2 map to the title, friend and team layouts respectively.
        addItemType(0, R.layout.item_im_search_head)
        addItemType(1, R.layout.item_friend2)
        addItemType(2, R.layout.item_mine_team2)
    }

    override fun convert(holder: BaseViewHolder, item: SearchResult) {
        when (holder.itemViewType) {
            1 -> {
                val ivFriend: HeadImageView = holder.getView(R.id.ivFriend)
                // Friend rows require user to be set; a null user throws here.
                val user: CombinationFU = item.user!!
                ivFriend.loadAvatar(user.user.avatar)
                // With an alias, the alias becomes the main name and the secondary line shows the
                // nickname label followed by the profile name.
                if (item.user.alias.isNotBlank() && item.user.alias.isNotEmpty()) {
                    holder.setGone(R.id.tvNickname, true)
                    holder.setText(R.id.tvName, item.user.alias)
                    holder.setText(R.id.tvNickname, mContext.getString(R.string.string_nick_name) + ":${item.user.user.name}")
                } else {
                    holder.setGone(R.id.tvNickname, false)
                    holder.setText(R.id.tvName, item.user.user.name)
                }
                val json: String? = item.user.user.extension
                if (json != null && !StringUtils.isEmpty(json)) {
                    // This uses the same extension parsing as the address book: the first property
                    // of ImServiceTagEntity must equal service for the tag to show, and parse
                    // errors hide it.
                    val type = try { GsonUtils.fromJson(json, ImServiceTagEntity::class.java)?.component1() } catch (e: Exception) { null }
                    if (type == "service") {
                        holder.setGone(R.id.tv_service_tag, true)
                    } else {
                        holder.setGone(R.id.tv_service_tag, false)
                    }
                } else {
                    holder.setGone(R.id.tv_service_tag, false)
                }
            }
            2 -> {
                // A plain team is used when both fields are set; if neither is set, nothing on the
                // row is updated.
                if (item.team != null) {
                    val ivTeam: HeadImageView = holder.getView(R.id.ivTeam)
                    holder.setText(R.id.tvTeam, item.team.name)
                    ivTeam.loadTeamIconByTeam(item.team)
                } else if (item.superTeam != null) {
                    val ivTeam: HeadImageView = holder.getView(R.id.ivTeam)
                    holder.setText(R.id.tvTeam, item.superTeam.name)
                    ivTeam.loadTeamIconByTeam(item.superTeam)
                }
            }
            else -> {
                // A type of -1 marks the friends section; any other value labels the group chat
                // section.
                if (item.type == -1) {
                    holder.setText(R.id.tvTitle, R.string.string_friend)
                } else {
                    holder.setText(R.id.tvTitle, R.string.string_group_chat)
                }
            }
        }
    }
}

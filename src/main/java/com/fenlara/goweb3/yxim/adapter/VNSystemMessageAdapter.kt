package com.fenlara.goweb3.yxim.adapter

import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.adapter.viewhodler.FriendApplyMessageHolder
import com.fenlara.goweb3.yxim.adapter.viewhodler.JoinSuperTeamMessageHolder
import com.fenlara.goweb3.yxim.adapter.viewhodler.JoinTeamMessageHolder
import com.fenlara.goweb3.yxim.adapter.viewhodler.RefuseJoinSuperTeamMessageHolder
import com.fenlara.goweb3.yxim.adapter.viewhodler.RefuseJoinTeamMessageHolder
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.SystemMessage

/**
 * System messages, one row kind per message type, all on the vn_item_friend_system_message
 * layout: friend requests, requests to join a team or super team the user manages, and refusals of
 * the user's own join requests.
 */
class VNSystemMessageAdapter(recyclerView: RecyclerView, data: MutableList<SystemMessage>) :
    BaseMultiItemFetchLoadAdapter<SystemMessage, BaseViewHolder>(recyclerView, data) {

    companion object {
        const val TYPE_FRIEND_APPLY = 0
        const val TYPE_TEAM_APPLY = 1
        const val TYPE_SUPER_TEAM_APPLY = 2
        const val TYPE_TEAM_APPLY_REJECT = 3
        const val TYPE_SUPER_TEAM_APPLY_REJECT = 4

        /** Payloads the row holders send with notifyItemChanged once a request is answered. */
        private const val PAYLOAD_AGREE = "agree"
        private const val PAYLOAD_REFUSE = "refuse"
    }

    init {
        addItemType(TYPE_FRIEND_APPLY, R.layout.vn_item_friend_system_message, FriendApplyMessageHolder::class.java)
        addItemType(TYPE_TEAM_APPLY, R.layout.vn_item_friend_system_message, JoinTeamMessageHolder::class.java)
        addItemType(TYPE_SUPER_TEAM_APPLY, R.layout.vn_item_friend_system_message, JoinSuperTeamMessageHolder::class.java)
        addItemType(TYPE_TEAM_APPLY_REJECT, R.layout.vn_item_friend_system_message, RefuseJoinTeamMessageHolder::class.java)
        addItemType(
            TYPE_SUPER_TEAM_APPLY_REJECT,
            R.layout.vn_item_friend_system_message,
            RefuseJoinSuperTeamMessageHolder::class.java
        )
    }

    override fun getViewType(item: SystemMessage): Int {
        return when (item.type) {
            SystemMessageType.ApplyJoinTeam -> TYPE_TEAM_APPLY
            SystemMessageType.SuperTeamApply -> TYPE_SUPER_TEAM_APPLY
            SystemMessageType.RejectTeamApply -> TYPE_TEAM_APPLY_REJECT
            SystemMessageType.SuperTeamApplyReject -> TYPE_SUPER_TEAM_APPLY_REJECT
            else -> TYPE_FRIEND_APPLY
        }
    }

    /**
     * Replaces the rows. The list handed in may be the very list this adapter shows, so it is
     * copied before the shown one is cleared.
     */
    fun setNewData(data: List<SystemMessage>) {
        val rows = ArrayList(data)
        mData.clear()
        mData.addAll(rows)
        notifyDataSetChanged()
    }

    /**
     * A row answered by its holder keeps the new status here too, so that binding it again hides
     * its buttons (the status was saved in the SDK already).
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = mData.getOrNull(position)
        if (item != null) {
            if (payloads.contains(PAYLOAD_AGREE)) {
                item.status = SystemMessageStatus.passed
            } else if (payloads.contains(PAYLOAD_REFUSE)) {
                item.status = SystemMessageStatus.declined
            }
        }
        onBindViewHolder(holder, position)
    }
}

/*
 * Binds each Member in the list to an item_choose_member row: a check or uncheck icon chosen from
 * isCheck, the avatar loaded by account, and the name text. The adapter keeps no state of its own,
 * so a changed isCheck appears only after the row is bound again.
 */
package com.netease.nim.uikit.business.session.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.module.Member
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

class MemberAdapter(listData: ArrayList<Member>) :
    BaseQuickAdapter<Member, BaseViewHolder>(R.layout.item_choose_member,listData) {
    override fun convert(holder: BaseViewHolder, item: Member) {
        // The icon is set in both branches because a recycled holder still shows the previous
        // row's image.
        if (item.isCheck){
            holder.setImageResource(R.id.ivCheck,R.drawable.vector_drawable_net_line_check)
        }else{
            holder.setImageResource(R.id.ivCheck,R.drawable.vector_drawable_net_line_uncheck)
        }

        val ivFriend = holder.getView<HeadImageView>(R.id.ivFriend)
        ivFriend.loadBuddyAvatar(item.account)

        holder.setText(R.id.tvName,item.name)
    }
}

/*
 * Binds team members into the same picker layout as the friend chooser, with letter headers and
 * group corners derived from each member's index. A multi-select flag, changed through setMulti,
 * shows or hides the check icon on every row and forces a full rebind. Names come from the member,
 * and avatars load by account. List order must keep equal indexes contiguous.
 */
package com.fenlara.goweb3.yxim.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

class ChoseGroupMemberAdapter(val listData: ArrayList<GroupMember>) :
    BaseQuickAdapter<GroupMember, BaseViewHolder>(R.layout.item_choose_friend2, listData) {

    /**
     * Starts true, so check icons show until setMulti(false) is called.
     */
    private var isMulti = true

    fun setMulti(multi: Boolean) {
        isMulti = multi
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: GroupMember) {
        val qml = holder.getView<QMUIConstraintLayout>(R.id.qrl_container_choose_friend)
        // The index may be null. Null equals null here, so members without an index form one group
        // of their own.
        val firstIndex = listData.indexOfFirst { it.index == item.index }
        val lastIndex = listData.indexOfLast { it.index == item.index }
        val childIndexSize = listData.filter { it.index == item.index }.size

        // Only the outer corners of each letter group are rounded
        if (holder.adapterPosition == firstIndex) {
            if (childIndexSize == 1) {
                qml.setRadius(ConvertUtils.dp2px(16f), 0)
            } else {
                qml.setRadius(ConvertUtils.dp2px(16f), 3)
            }
        } else if (holder.adapterPosition == lastIndex) {
            if (childIndexSize == 1) {
                qml.setRadius(ConvertUtils.dp2px(16f), 0)
            } else {
                qml.setRadius(ConvertUtils.dp2px(16f), 1)
            }
        } else {
            if (childIndexSize == 1) {
                qml.setRadius(ConvertUtils.dp2px(16f), 0)
            } else {
                qml.setRadius(ConvertUtils.dp2px(0f), 0)
            }
        }

        // As in the friend picker, a header appears at position 0 and wherever the index differs
        // from the previous row.
        if (holder.adapterPosition == 0 || listData[holder.adapterPosition - 1].index != item.index) {
            holder.setGone(R.id.tv_index, true)
            holder.setText(R.id.tv_index, item.index)
        } else {
            holder.setGone(R.id.tv_index, false)
        }
        // With isMulti false the icon is gone entirely, while isCheck still picks its image.
        holder.setGone(R.id.ivCheck, isMulti)
        if (item.isCheck) {
            holder.setImageResource(R.id.ivCheck, R.drawable.vector_drawable_net_line_check)
        } else {
            holder.setImageResource(R.id.ivCheck, R.drawable.vector_drawable_net_line_uncheck)
        }
        val ivFriend = holder.getView<HeadImageView>(R.id.ivFriend)
        ivFriend.loadBuddyAvatar(item.account)
        holder.setText(R.id.tvName, item.name)
    }
}

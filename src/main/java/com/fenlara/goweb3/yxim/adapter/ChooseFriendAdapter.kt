/*
 * Binds selectable friends into a picker grouped by index letter, drawing a letter header, rounded
 * group corners, a check icon, an avatar and names. The list must keep equal indexes next to each
 * other. The header test looks only at the previous row, while the corner logic scans the whole
 * list. Selection lives in each item's isCheck, so callers toggle it and then refresh the adapter.
 */
package com.fenlara.goweb3.yxim.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.netease.nim.uikit.azslide.ChooseFriend
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

class ChooseFriendAdapter(val listData: ArrayList<ChooseFriend>) :
    BaseQuickAdapter<ChooseFriend, BaseViewHolder>(R.layout.item_choose_friend2, listData) {

    override fun convert(holder: BaseViewHolder, item: ChooseFriend) {
        // The header shows at position 0 and wherever the index changes from the row above. Here
        // setGone with true makes it visible.
        if (holder.adapterPosition == 0 || listData[holder.adapterPosition - 1].index != item.index) {
            holder.setGone(R.id.tv_index, true)
            holder.setText(R.id.tv_index, item.index)
        } else {
            holder.setGone(R.id.tv_index, false)
        }
        val qml = holder.getView<QMUIConstraintLayout>(R.id.qrl_container_choose_friend)
        // These scans cover the whole list on every bind, so binding cost grows with list length.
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

        if (item.isCheck) {
            holder.setImageResource(R.id.ivCheck, R.drawable.vector_drawable_net_line_check)
        } else {
            holder.setImageResource(R.id.ivCheck, R.drawable.vector_drawable_net_line_uncheck)
        }
        val ivFriend = holder.getView<HeadImageView>(R.id.ivFriend)
        ivFriend.loadAvatar(item.user.user.avatar)
        // With no alias, the nickname line hides and the user name is the title. Otherwise the
        // alias is the title and the user name follows the nickname label.
        if (item.user.alias.isBlank() || item.user.alias.isEmpty()) {
            holder.setGone(R.id.tvNickname, false)
            holder.setText(R.id.tvName, item.user.user.name)
        } else {
            holder.setGone(R.id.tvNickname, true)
            holder.setText(R.id.tvName, item.user.alias)
            holder.setText(R.id.tvNickname, mContext.getString(R.string.string_nick_name)+":"+item.user.user.name)
        }

    }
}

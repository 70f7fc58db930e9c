/*
 * Lists teams in item_mine_team rows, showing each team's icon and name and hiding the divider
 * under the last row. A debounced tap opens either a super team or a normal team chat session,
 * chosen by isSuperTeam.
 */
package com.fenlara.goweb3.yxim.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClickUtils
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.AddressTeamData
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

class MineTeamAdapter(val listData: ArrayList<AddressTeamData>) :
    BaseQuickAdapter<AddressTeamData, BaseViewHolder>(R.layout.item_mine_team, listData) {

    override fun convert(holder: BaseViewHolder, item: AddressTeamData) {
        val ivTeam: HeadImageView = holder.getView(R.id.ivTeam)

        // Positions match listData indices here, so with three teams the row at position 2 hides
        // its divider while positions 0 and 1 show it.
        holder.setGone(
            R.id.team_horizontal_skin_divider,
            holder.adapterPosition != listData.size - 1
        )
        ivTeam.loadTeamIconByTeam(item)
        holder.setText(R.id.tvTeam, item.name)
        holder.itemView.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                if (item.isSuperTeam) {//根据群的类型分别进入超大群聊天界面或者普通群聊天界面
                    NimUIKit.startSuperTeamSession(mContext,item.tid)
                } else {
                    NimUIKit.startTeamSession(mContext,item.tid)
                }

            }
        }
    }
}

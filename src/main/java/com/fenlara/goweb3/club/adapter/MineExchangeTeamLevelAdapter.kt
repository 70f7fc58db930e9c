/*
 * Binds first-level team members, showing the nickname, the commission amount, the commission rate
 * with a percent sign and the count of members under them. The rate and member-count views send
 * taps to the child-click listener.
 */
package com.fenlara.goweb3.club.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.MineTeamListEntity

class MineExchangeTeamLevelAdapter(val listData: ArrayList<MineTeamListEntity>) :
    BaseQuickAdapter<MineTeamListEntity, BaseViewHolder>(R.layout.recycle_item_exchange_team_level, listData) {
    override fun convert(helper: BaseViewHolder, item: MineTeamListEntity) {
        // commAmount and rate are both divided by 100, so a rate of 150 is shown as the formatted
        // 1.5 followed by %.
        helper.setText(R.id.rv_item_exchange_mine_team_level_name, item.nickname)
            .setText(R.id.rv_item_exchange_mine_team_level,transformPriceByDecimalFormat(item.commAmount.toFloat().div(100).toDouble()))
            .setText(R.id.rv_item_exchange_mine_team_bili,transformPriceByDecimalFormat(item.rate.toFloat().div(100)) + "%")
            .setText(R.id.tv_two_level_member, item.member.toString())
              helper.addOnClickListener(R.id.rv_item_exchange_mine_team_bili)
              helper.addOnClickListener(R.id.tv_two_level_member)
    }
}

/*
 * Shows each team member's nickname, commission amount and rate in a row, and passes taps on the
 * rate view to the adapter's child-click listener.
 */
package com.fenlara.goweb3.club.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.MineTeamListEntity

class MineTeamLevelAdapter(val listData: ArrayList<MineTeamListEntity>) : BaseQuickAdapter<MineTeamListEntity, BaseViewHolder>(R.layout.recycle_item_team_level, listData) {
    override fun convert(helper: BaseViewHolder, item: MineTeamListEntity) {
        // commAmount and rate arrive scaled by 100 and are divided before formatting. For example,
        // a commAmount of 1250 is formatted from 12.5, and a rate of 500 is formatted from 5 with
        // a percent sign appended.
        helper.setText(R.id.rv_item_mine_team_level_name, item.nickname)
                .setText(R.id.rv_item_mine_team_level, transformPriceByDecimalFormat((item.commAmount.toFloat() / 100f).toDouble()))
                .setText(R.id.rv_item_mine_team_bili, "${transformPriceByDecimalFormat(item.rate.toFloat() / 100f)}%")
        helper.addOnClickListener(R.id.rv_item_mine_team_bili)
    }
}

/*
 * Binds third-level team members with their nickname, their commission amount and an ID: label
 * built from their username.
 */
package com.fenlara.goweb3.club.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.MineTeamListEntity

class MineExchangeTeamThirdLevelAdapter(val listData: ArrayList<MineTeamListEntity>) :
    BaseQuickAdapter<MineTeamListEntity, BaseViewHolder>(R.layout.recycle_item_third_team_level, listData) {
    override fun convert(helper: BaseViewHolder, item: MineTeamListEntity) {
        // commAmount is converted to Float, divided by 100 and widened to Double, so 2550 is
        // formatted from 25.5.
        helper.setText(R.id.iv_third_level_name, item.nickname)
            .setText(R.id.iv_third_level_money, transformPriceByDecimalFormat(item.commAmount.toFloat().div(100).toDouble()))
            .setText(R.id.iv_third_level_id, "ID:" + item.username)
    }
}

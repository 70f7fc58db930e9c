/*
 * Lists team detail rows, each showing a member's nickname, the order amount, the commission and
 * the creation date string.
 */
package com.fenlara.goweb3.club.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.MineTeamDetailEntity

class MineTeamDetailAdapter(val listData: ArrayList<MineTeamDetailEntity>) :
    BaseQuickAdapter<MineTeamDetailEntity, BaseViewHolder>(R.layout.recycle_item_team_detal_list, listData) {
    override fun convert(helper: BaseViewHolder, item: MineTeamDetailEntity) {
        // Both money fields are in hundredths and are divided by 100 as Float, so an orderAmount
        // of 9990 is formatted from 99.9; createDate is shown unchanged.
        helper.setText(R.id.rv_item_mine_team_detail_name, item.nickname)
            .setText(R.id.rv_item_mine_team_detail_amount, transformPriceByDecimalFormat(item.orderAmount.toFloat().div(100)))
            .setText(R.id.rv_item_mine_team_detail_yj, transformPriceByDecimalFormat(item.commAmount.toFloat().div(100)))
            .setText(R.id.rv_item_mine_team_detail_date, item.createDate)
    }
}

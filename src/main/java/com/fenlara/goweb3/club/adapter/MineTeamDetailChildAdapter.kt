/*
 * Lists commission detail entries, each with a level label, an amount, a line with nickname and
 * ID, and the time of day it was created. The creation time is turned from seconds into
 * milliseconds and formatted as HH:mm in the default time zone, which drops the date.
 */
package com.fenlara.goweb3.club.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.MineExchangeChildListEntity
import java.text.SimpleDateFormat

class MineTeamDetailChildAdapter(listData: ArrayList<MineExchangeChildListEntity>) :
    BaseQuickAdapter<MineExchangeChildListEntity, BaseViewHolder>(R.layout.recycle_item_team_exchange_detail, listData) {
    override fun convert(helper: BaseViewHolder, item: MineExchangeChildListEntity) {
        // commType 1 and 2 choose the first-level or second-level label; any other value leaves
        // the text as it was last bound.
        when(item.commType){
            1 -> helper.setText(R.id.tv_exchange_team_type,"一级佣金")
            2 -> helper.setText(R.id.tv_exchange_team_type,"二级佣金")
        }

        helper.setText(R.id.tv_exchange_team_amount,transformPriceByDecimalFormat((item.money / 100).toDouble()))
        helper.setText(R.id.tv_exchange_team_id , item.nickname + "  |  ID：" + item.username)
        // createDate is in seconds
        helper.setText(R.id.tv_exchange_team_detail_data, TimeUtils.millis2String(item.createDate * 1000, SimpleDateFormat("HH:mm")))

    }
}

/*
 * Lists recharge or withdrawal records, each with a date, an amount in CNY and a status label. A
 * single flag set through isWithDrawType switches the whole list between two looks: it changes the
 * amount color and decides whether the status label is shown.
 */
package com.fenlara.goweb3.club.adapter

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeListEntity

data class LotteryRecodeListAdapter(val listData: ArrayList<LotteryRechargeRecodeListEntity>) :
    BaseQuickAdapter<LotteryRechargeRecodeListEntity, BaseViewHolder>(R.layout.item_lottery_recode_list, listData) {
    /**
     * The flag is read on every bind, so changing it affects only rows bound afterwards unless the
     * list is refreshed.
     */
    private var isWithdraw = false
    override fun convert(helper: BaseViewHolder, item: LotteryRechargeRecodeListEntity) {

        // amount is in hundredths: 12345 becomes 123.45 before formatting, and a CNY suffix is
        // added.
        helper.setText(R.id.tv_lottery_recode_list_time, item.date)
            .setText(R.id.tv_lottery_recode_list_money, "${transformPriceByDecimalFormat(item.amount.toDouble() / 100)} CNY")
        if (isWithdraw) {
            helper.setTextColor(R.id.tv_lottery_recode_list_money, ColorUtils.getColor(R.color.common_text_slight_color))
        } else {
            helper.setTextColor(R.id.tv_lottery_recode_list_money, Color.parseColor("#17a867"))
        }

        // setGone shows the status view when isWithdraw is true and removes it from the layout
        // when it is false.
        helper.setGone(R.id.tv_lottery_recode_list_status, isWithdraw)
        // A status other than 0, 1 or 2 sets neither text nor color, so the reused view keeps what
        // it last showed.
        when (item.status) {
            0 -> {
                helper.setText(R.id.tv_lottery_recode_list_status, "(等待中)")
                helper.setTextColor(R.id.tv_lottery_recode_list_status, ColorUtils.getColor(R.color.common_text_slight_color))

            }
            1 -> {
                //状态（0：处理中，1：成功，2：失败）
                helper.setText(R.id.tv_lottery_recode_list_status, "(成功)")
                helper.setTextColor(R.id.tv_lottery_recode_list_status, Color.parseColor("#17A867"))
            }
            2 -> {
                helper.setText(R.id.tv_lottery_recode_list_status, "(失败)")
                helper.setTextColor(R.id.tv_lottery_recode_list_status, Color.parseColor("#FF2A2A"))

            }
        }
    }

    fun isWithDrawType(isWidthDraw: Boolean) {
        this.isWithdraw = isWidthDraw
    }

}

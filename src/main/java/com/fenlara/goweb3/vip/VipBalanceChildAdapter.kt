/*
 * Fills one bill row per record. A numeric type code picks a fixed category label, and the
 * creation date is shown beside it. The review status decides both the text and the colour of the
 * amount field. The list-level adapter builds one of these per month group.
 */
package com.fenlara.goweb3.vip

import android.graphics.Color
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat

class VipBalanceChildAdapter(listData: ArrayList<VipExchangeRecodeEntity>) :
    BaseQuickAdapter<VipExchangeRecodeEntity, BaseViewHolder>(R.layout.recycle_item_vip_bill_child, listData) {
    override fun convert(helper: BaseViewHolder, item: VipExchangeRecodeEntity) {
        // Dims the row to 80% alpha while pressed, as touch feedback.
        ClickUtils.applyPressedViewAlpha(helper.itemView, .8f)
        // Type codes outside 1 to 8 give an empty label, not an error.
        val s = when (item.type) {
            1 -> "酒店预定"
            2 -> "机票预定"
            3 -> "高铁火车"
            4 -> "话费充值"
            5 -> "水电代缴"
            6 -> "加油报销"
            7 -> "餐厅消费"
            8 -> "客户经理"
            else -> ""
        }
        helper.setText(R.id.tv_vip_bill_detail_describe, s)
            .setText(R.id.tv_vip_bill_data, item.createDate)

        // Status 0 is pending (yellow), 1 is approved (green) and 2 is rejected (red).
        when (item.status) {
            0 -> {
                helper.setText(R.id.tv_vip_bill_amount, "审核中").setTextColor(R.id.tv_vip_bill_amount, Color.parseColor("#FFD02B"))

            }
            1 -> {
                helper.setTextColor(R.id.tv_vip_bill_amount, Color.parseColor("#13BD57"))
                // Approved rows show the points when present, for example 1250 gives 12.5 before
                // formatting; otherwise they show a fixed approved text.
                if (item.points != null) {
                    // points are stored in hundredths
                    helper.setText(R.id.tv_vip_bill_amount,
                        (item.points!!.toDouble() / 100).transformPriceByDecimalFormat().toString())
                } else helper.setText(R.id.tv_vip_bill_amount, "通过")
            }
            2 -> {
                helper.setText(R.id.tv_vip_bill_amount, "拒绝").setTextColor(R.id.tv_vip_bill_amount, Color.parseColor("#F25644"))
            }
        }
    }
}

/*
 * Binds commission records to rows showing the order amount, order number, time and the commission
 * earned, with both amounts converted from hundredths.
 */
package com.fenlara.goweb3.mine.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.CommissionItemData

class MineOTCCommissionAdapter(listData: ArrayList<CommissionItemData>):
    BaseQuickAdapter<CommissionItemData,BaseViewHolder>(R.layout.item_otc_commission,listData)
{
    override fun convert(helper: BaseViewHolder, item: CommissionItemData) {
        // amount and commAmount are in hundredths and are divided by 100.0. For example, 12345
        // becomes 123.45 before formatting.
        helper.setText(R.id.tv_otc_commission_money,"订单金额："+transformPriceByDecimalFormat(item.amount/100.toDouble()))
        helper.setText(R.id.tv_otc_commission_number,"单号："+item.orderNo)
        helper.setText(R.id.tv_otc_commission_date,"时间："+item.dateTime)
        // The commission always gets a leading plus sign and a space, while dateTime above is
        // shown exactly as it arrives.
        helper.setText(R.id.tv_commission_money,"+ "+ transformPriceByDecimalFormat(item.commAmount/100.toDouble()))
    }

}

/*
 * Binds each VIP level to one row of five text cells, dividing the amount and both rebate values
 * by 100 before formatting.
 */
package com.fenlara.goweb3.vip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat

class VipDetailAdapter(listData: ArrayList<VipCenerInfoEntity>) :BaseQuickAdapter<VipCenerInfoEntity,BaseViewHolder>(R.layout.recycle_item_vip_center_detail,listData){
    override fun convert(helper: BaseViewHolder, item: VipCenerInfoEntity) {
        helper.setText(R.id.tv_vip_detail_1,item.name)
        helper.setText(R.id.tv_vip_detail_2, transformPriceByDecimalFormat(item.amount / 100))
        // The monthly member count is shown as is, without scaling.
        helper.setText(R.id.tv_vip_detail_3,item.monthPplNum.toString())
        // A rebate of 250 becomes 2.5 before formatting, and then a percent sign is appended.
        helper.setText(R.id.tv_vip_detail_4, "${transformPriceByDecimalFormat(item.rebate / 100)}%")
        helper.setText(R.id.tv_vip_detail_5,"${transformPriceByDecimalFormat(item.inviteRebate / 100)}%")
    }
}

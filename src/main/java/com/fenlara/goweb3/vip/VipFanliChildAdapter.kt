/*
 * Binds exchange record rows into the bill child layout through BaseQuickAdapter, which calls
 * convert for each item it renders.
 */
package com.fenlara.goweb3.vip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat

class VipFanliChildAdapter(listData: ArrayList<VipExchangeRecodeEntity>)
    :BaseQuickAdapter<VipExchangeRecodeEntity, BaseViewHolder>(R.layout.recycle_item_vip_fanli_bill_child, listData){
    override fun convert(helper: BaseViewHolder, item: VipExchangeRecodeEntity) {
        helper.setText(R.id.tv_vip_bill_detail_describe,item.useTypeStr).setText(R.id.tv_vip_bill_data,item.createDate)
            .setText(R.id.tv_vip_bill_amount,if(item.type==0) "- ${transformPriceByDecimalFormat(item.amount/100) }" else "+ ${transformPriceByDecimalFormat(item.amount/100) }")
    }

}

/*
 * Fills a commission-exchange row with the exchanging user's ID, the creation time, and the
 * commission amount in CNY.
 */
package com.fenlara.goweb3.mine.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.MineCommissionExchangeEntity

class CommissionExchangeAdapter(listData: ArrayList<MineCommissionExchangeEntity>): BaseQuickAdapter<MineCommissionExchangeEntity,
        BaseViewHolder>(R.layout.recycle_item_commission_exchange, listData){
    override fun convert(helper: BaseViewHolder, item: MineCommissionExchangeEntity) {

        helper.setText(R.id.tv_exchange_user_id,"兑换用户ID:${item.username}")

        helper.setText(R.id.tv_exchange_time,"时间:${item.createDate}")

        // comm is divided by 100 before the shared price formatter runs, so a comm of 2500 is
        // formatted from 25. It is shown with a leading plus and a CNY suffix.
        helper.setText(R.id.tv_exchange_user_amount,"+${(item.comm / 100).transformPriceByDecimalFormat()} CNY")

    }
}

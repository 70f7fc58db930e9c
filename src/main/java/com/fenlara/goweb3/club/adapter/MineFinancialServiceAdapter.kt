/*
 * Shows financial service offers, each as a give rate and an amount inserted into the tv_man
 * format string.
 */
package com.fenlara.goweb3.club.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.MineFinancialServiceList

class MineFinancialServiceAdapter(val listData: ArrayList<MineFinancialServiceList>) :
    BaseQuickAdapter<MineFinancialServiceList, BaseViewHolder>(R.layout.recycle_item_financial_buy_list, listData) {
    override fun convert(helper: BaseViewHolder, item: MineFinancialServiceList) {
        // giveRate is divided by 100 as a Float, so 250 is formatted from 2.5.
        helper.setText(R.id.tv_financial_service_money, transformPriceByDecimalFormat((item.giveRate.toFloat() / 100)))
        // amount is divided by 100 in its own type before formatting, and the result is passed as
        // the argument of the tv_man format.
        helper.setText(
            R.id.tv_man,
            StringUtils.format(StringUtils.getString(R.string.tv_man), transformPriceByDecimalFormat((item.amount / 100)))
        )
    }
}

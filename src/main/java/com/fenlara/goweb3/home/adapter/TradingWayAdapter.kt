/*
 * Binds each seller payment way to a row with its name, the account holder and number, and a
 * matching account hint. A divider separates rows and is left off the last one.
 */
package com.fenlara.goweb3.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.data.SellPayWay

class TradingWayAdapter(listData: ArrayList<SellPayWay>) : BaseQuickAdapter<SellPayWay, BaseViewHolder>(R.layout.item_trading_way, listData) {

    override fun convert(helper: BaseViewHolder, item: SellPayWay?) {
        // The item is treated as non-null here. A null item throws.
        helper.setText(R.id.tvPayWay,item!!.payWay)
        // 收款方提示
        val stringArray = mContext.resources.getStringArray(R.array.account_tip)
        // Matches by comparing payWay with the localized display strings. Any other value sets no
        // hint.
        when (item.payWay) {
            mContext.getString(R.string.string_bank_card) -> {
                helper.setText(R.id.sellerAccount, stringArray[0])
            }
            mContext.getString(R.string.string_alipay) -> {
                helper.setText(R.id.sellerAccount, stringArray[1])
            }
            mContext.getString(R.string.string_wechat) -> {
                helper.setText(R.id.sellerAccount, stringArray[2])
            }
        }
        helper.setText(R.id.tvSellerName,item.name)
        helper.setText(R.id.tvSellerAccount,item.number)
        // With three items, positions 0 and 1 show the divider and position 2 hides it.
        helper.setGone(R.id.line,helper.layoutPosition != itemCount-1)
    }
}

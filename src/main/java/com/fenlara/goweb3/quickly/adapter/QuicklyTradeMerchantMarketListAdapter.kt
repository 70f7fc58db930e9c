/*
 * Shows one merchant market listing: the receive button, the formatted amount and an icon for the
 * account type. The receive button is only registered as a child click view, so the owner handles
 * it through this adapter's item-child click listener. The stored amount is an integer in
 * hundredths and is scaled down before display.
 */
package com.fenlara.goweb3.quickly.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.quickly.entity.QuicklyTradeMerchantMarketEntity

class QuicklyTradeMerchantMarketListAdapter(listData: ArrayList<QuicklyTradeMerchantMarketEntity>) :
    BaseQuickAdapter<QuicklyTradeMerchantMarketEntity, BaseViewHolder>(
        R.layout.recycle_item_quick_trade_merchant_market,
        listData
    ) {

    override fun convert(helper: BaseViewHolder, item: QuicklyTradeMerchantMarketEntity) {
        helper.addOnClickListener(R.id.qbtn_quick_trade_merchant_market_receive)
        helper.setText(
            R.id.tv_quick_trade_merchant_market_amount,
            (item.amount.toDouble() / 100).transformPriceByDecimalFormat()
        )
        // accType 2 shows the WeChat icon and 1 shows Alipay. Both 0 and every unknown value fall
        // back to the bank icon, so the icon is never left unset.
        when (item.accType) {
            2 -> {
                helper.setBackgroundRes(
                    R.id.iv_quick_trade_merchant_market_icon,
                    R.drawable.vector_drawable_wechat
                )
            }
            1 -> {
                helper.setBackgroundRes(
                    R.id.iv_quick_trade_merchant_market_icon,
                    R.drawable.vector_drawable_alipay
                )
            }
            0 -> {
                helper.setBackgroundRes(
                    R.id.iv_quick_trade_merchant_market_icon,
                    R.drawable.vector_drawable_quickly_trade_bank
                )
            }
            else -> {
                helper.setBackgroundRes(
                    R.id.iv_quick_trade_merchant_market_icon,
                    R.drawable.vector_drawable_quickly_trade_bank
                )
            }
        }
    }
}

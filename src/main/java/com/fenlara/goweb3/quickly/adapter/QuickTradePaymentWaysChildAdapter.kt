/*
 * Binds one saved payment account: its holder name, its number and a method label. For a bank card
 * the label is the bank's name, and for Alipay or WeChat it is a fixed string. The more icon is
 * registered as a child click view, so the parent adapter's listener receives its clicks. The
 * isCheck flag picks between a selected drawable and the skin-themed background.
 */
package com.fenlara.goweb3.quickly.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentWaysEntity
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

class QuickTradePaymentWaysChildAdapter(listData: ArrayList<QuickTradePaymentWaysEntity>) :
    BaseQuickAdapter<QuickTradePaymentWaysEntity, BaseViewHolder>(
        R.layout.recycle_item_quick_trade_payment_ways_child,
        listData
    ) {

    override fun convert(helper: BaseViewHolder, item: QuickTradePaymentWaysEntity?) {
        if (item != null) {
            helper.setText(R.id.tv_trade_payment_ways_user_name, item.accountName)
            helper.setText(R.id.tv_trade_payment_ways_user_phone, item.accountNo)
            // 0 = bank card, 1 = Alipay, 2 = WeChat
            when (item.type) {
                0 -> {
                    helper.setText(R.id.tv_trade_payment_ways_user_way, item.bankName)
                }
                1 -> {
                    helper.setText(R.id.tv_trade_payment_ways_user_way, R.string.string_alipay)
                }

                2 -> {
                    helper.setText(R.id.tv_trade_payment_ways_user_way, R.string.string_wechat)
                }
            }
            // This only routes the more icon's clicks to the listener the parent adapter sets. The
            // icon gets no handler of its own here.
            helper.addOnClickListener(R.id.iv_trade_payment_ways_user_more)
            val view = helper.getView<View>(R.id.viewBg)
            // Both branches set the background, so a recycled row cannot keep the selected look
            // from an earlier item.
            if (item.isCheck) {
                view.setBackgroundResource(R.drawable.vector_drawable_trade_payment_check)
            } else {
                // The unselected background goes through the QMUI skin system, so it follows skin
                // changes instead of being a fixed drawable.
                QMUISkinHelper.setSkinValue(
                    view, QMUISkinValueBuilder.acquire()
                        .background(R.attr.app_skin_common_background_8)
                )
            }
        }
    }
}

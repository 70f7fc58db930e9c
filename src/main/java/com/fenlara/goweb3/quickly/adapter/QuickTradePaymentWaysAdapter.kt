/*
 * Binds one row per payment-method group: an icon and label chosen by type, an add button and a
 * nested list of that group's saved accounts. Each bind builds a fresh child adapter on the nested
 * RecyclerView. Clicks in that child list are not handled here. They are posted on the EventBus as
 * events carrying the outer row position, the child position and the clicked view, so any screen
 * that subscribes can react. The add button is only registered as a child click view, so its click
 * reaches whatever item-child listener the owner sets on this adapter.
 */
package com.fenlara.goweb3.quickly.adapter

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.quickly.entity.QuickTradePaymentFatherEntity

import org.simple.eventbus.EventBus

class QuickTradePaymentWaysAdapter(listData: ArrayList<QuickTradePaymentFatherEntity>) :
    BaseQuickAdapter<QuickTradePaymentFatherEntity, BaseViewHolder>(
        R.layout.recycle_item_quick_trade_payment_ways,
        listData
    ) {

    /**
     * With this library's setGone(id, visible), the nested list is shown only when hasPayment is
     * true. Rows without payments show the add button instead.
     */
    override fun convert(helper: BaseViewHolder, item: QuickTradePaymentFatherEntity?) {
        if (item != null) {
            helper.setGone(R.id.rv_quickly_payment_child, item.hasPayment)
            val view = helper.getView<RecyclerView>(R.id.rv_quickly_payment_child)
            // A new layout manager and child adapter are created on every bind, so a recycled row
            // never keeps the previous group's accounts.
            view.layoutManager = LinearLayoutManager(mContext)
            val mData = item.list
            val quickTradePaymentWaysChildAdapter = QuickTradePaymentWaysChildAdapter(mData)
            quickTradePaymentWaysChildAdapter.bindToRecyclerView(view)
            quickTradePaymentWaysChildAdapter.setOnItemChildClickListener { _, childView, childPosition ->
                childView.determineTriggerSingleClick {
                    when (it?.id) {
                        R.id.iv_trade_payment_ways_user_more -> {
                            // The position is read when the click happens, not when the row is
                            // bound, so it still matches after rows shift. It can be
                            // RecyclerView.NO_POSITION (-1) if the row is detached.
                            val adapterPosition = helper.adapterPosition
                            EventBus.getDefault()
                                .post(QuickLyTradeClickPosition(adapterPosition, childPosition, childView))
                        }
                    }
                }
            }
            // The more icon fires QuickLyTradeClickPosition, while tapping anywhere else on the
            // child row fires QuickLyTradeClickPosition2.
            quickTradePaymentWaysChildAdapter.setOnItemClickListener { _, childView, childPosition ->
                val adapterPosition = helper.adapterPosition
                EventBus.getDefault()
                    .post(QuickLyTradeClickPosition2(adapterPosition, childPosition, childView))
            }
            // 0 = bank card, 1 = Alipay, 2 = WeChat
            when (item.type) {
                0 -> {
                    helper.setImageResource(
                        R.id.iv_quick_trade_payment_ways,
                        R.drawable.vector_drawable_quickly_trade_bank
                    )
                    helper.setText(R.id.iv_quick_trade_payment_ways_name, R.string.string_bank_card)
                }
                1 -> {
                    helper.setImageResource(
                        R.id.iv_quick_trade_payment_ways,
                        R.drawable.vector_drawable_alipay
                    )
                    helper.setText(R.id.iv_quick_trade_payment_ways_name, R.string.string_alipay)
                }
                2 -> {
                    helper.setText(R.id.iv_quick_trade_payment_ways_name, R.string.string_wechat)
                    helper.setImageResource(
                        R.id.iv_quick_trade_payment_ways,
                        R.drawable.vector_drawable_wechat
                    )
                }
            }
            if (item.hasPayment) {
                helper.setGone(R.id.iv_quick_trade_payment_ways_type, false)
            }else{
                helper.setGone(R.id.iv_quick_trade_payment_ways_type, true)
                helper.setText(R.id.iv_quick_trade_payment_ways_type, R.string.payment_insert)
            }
            // The hit area is widened by 20 on each side so the small button is easier to tap.
            ClickUtils.expandClickArea(helper.getView<TextView>(R.id.iv_quick_trade_payment_ways_type), 20)
            helper.addOnClickListener(R.id.iv_quick_trade_payment_ways_type)
        }
    }
}

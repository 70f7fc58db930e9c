/*
 * Binds quick exchange order entities into rows that show an amount, a time, a status label and a
 * payment-method icon. convert runs once per row. The status code picks the label's text and
 * color. For the paid status, visibility also depends on the fragment type that callers pass
 * through setFragmentType. That type must be set before rows bind, or the rows rebound afterwards,
 * for the label visibility to follow it.
 */
package com.fenlara.goweb3.quickly.adapter

import android.graphics.Color

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.quickly.entity.QuickTradeOrderItemEntity
import com.netease.nim.uikit.skin.QDSkinManager

class QuickTradeOrderAdapter(listData: ArrayList<QuickTradeOrderItemEntity>)
    : BaseQuickAdapter<QuickTradeOrderItemEntity, BaseViewHolder>(R.layout.recycle_item_quick_trade_order, listData) {

    /**
     * Defaults to 0, which hides the paid label; any other value shows it.
     */
    private var mFragmentType = 0

    override fun convert(helper: BaseViewHolder, item: QuickTradeOrderItemEntity?) {
        item?.let {
            // Dividing by 100 turns an amount of 12345 into 123.45 before formatting.
            helper.setText(R.id.tv_quick_trade_order_list_amount, transformPriceByDecimalFormat(it.amount.toDouble() / 100))
            helper.setText(R.id.tv_quick_trade_order_list_time, it.dateTime)
            // Made visible first, because a recycled row may have been hidden by the paid branch.
            // A status other than 2, 3, 7 or 9 sets no text or color, so the label keeps what that
            // row last showed.
            helper.setVisible(R.id.tv_quick_trade_order_list_type, true)

            when (item.status) {
                // 订单中
                2 -> {
                    helper.setText(R.id.tv_quick_trade_order_list_type, StringUtils.getString(R.string.order_runing))
                    helper.setTextColor(R.id.tv_quick_trade_order_list_type, Color.parseColor("#F9BF34"))
                }
                // 已支付
                3 -> {
                    // 碎片类型为 0 时隐藏
                    helper.setGone(R.id.tv_quick_trade_order_list_type, mFragmentType == 0)
                    helper.setText(R.id.tv_quick_trade_order_list_type, StringUtils.getString(R.string.string_payed))
                    helper.setTextColor(R.id.tv_quick_trade_order_list_type, Color.parseColor("#F9BF34"))
                }
                // 已完成
                7 -> {
                    helper.setText(R.id.tv_quick_trade_order_list_type, StringUtils.getString(R.string.string_finished))
                    helper.setTextColor(R.id.tv_quick_trade_order_list_type, Color.parseColor("#18A5F1"))
                }
                // 已取消
                9 -> {
                    // The cancelled label is black when the current skin is 1 and white for any
                    // other skin.
                    if (QDSkinManager.getCurrentSkin() == 1) {
                        helper.setTextColor(R.id.tv_quick_trade_order_list_type, Color.parseColor("#000000"))
                    } else {
                        helper.setTextColor(R.id.tv_quick_trade_order_list_type, Color.parseColor("#FFFFFF"))
                    }
                    helper.setText(R.id.tv_quick_trade_order_list_type, StringUtils.getString(R.string.publish_cancel))
                }
            }

            // Only codes 0, 1 and 2 set an icon background; any other code leaves the row's
            // previous background unchanged.
            when (item.accType) {
                // 银行卡
                0 -> helper.setBackgroundRes(R.id.iv_quick_trade_order_list_ic, R.drawable.vector_drawable_quickly_trade_bank)
                // 支付宝
                1 -> helper.setBackgroundRes(R.id.iv_quick_trade_order_list_ic, R.drawable.vector_drawable_alipay)
                // 微信
                2 -> helper.setBackgroundRes(R.id.iv_quick_trade_order_list_ic, R.drawable.vector_drawable_wechat)
                else -> {}
            }
        }
    }

    /**
     * Affects only rows bound after this call, so rows already shown change only once they are
     * rebound.
     */
    fun setFragmentType(fragmentType: Int) {
        mFragmentType = fragmentType
    }

}

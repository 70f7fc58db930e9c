/*
 * Turns a mixed list of payment methods into three row layouts chosen by view type. Type 0 is a
 * rounded tile with an icon and method name, type 1 an account card with name, number and method,
 * and type 100 a compact icon-and-name entry. Within each layout, item.type picks the icon and
 * label, following the mapping commented below. Type-1 rows round their corners by where they sit
 * among entries of the same payment type, so cards of one method read as one block. mGoneButton,
 * fixed at construction, turns off the checked highlight on every type-1 row.
 */
package com.fenlara.goweb3.home.adapter

import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.model.TradingWayIntegrate
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

/**
 * 销售支付方式 adapter
 */
class SellPayWayAdapter(val listData: ArrayList<TradingWayIntegrate>, goneButton: Boolean) :
    BaseMultiItemQuickAdapter<TradingWayIntegrate, BaseViewHolder>(listData) {

    /**
     * When true, no type-1 row ever draws the checked background.
     */
    private var mGoneButton: Boolean = goneButton

    /**
     * BaseMultiItemQuickAdapter inflates the layout registered for each item's item type; only 0,
     * 1 and 100 are registered here.
     */
    init {
        addItemType(0, R.layout.item_pay_way)
        addItemType(1, R.layout.item_sell_pay_way)
        addItemType(100, R.layout.item_trade_pay_way)
    }

    override fun convert(helper: BaseViewHolder, item: TradingWayIntegrate) {
        when (helper.itemViewType) {
            0 -> {
                // In QMUI's setRadius, the second argument names a side whose corners stay square;
                // 3 is the bottom side, so this tile is rounded only on top.
                helper.getView<QMUIConstraintLayout>(R.id.qcl_pay_way).setRadius(ConvertUtils.dp2px(16F), 3)
                // An item.type outside 0 to 7 matches no branch and leaves the icon and label from
                // the row's previous bind.
                when (item.type) {
                    0 -> {
                        helper.setBackgroundRes(R.id.iv_payment_tag, R.drawable.vector_drawable_bank)
                            .setText(R.id.tvPayWay, R.string.string_bank_card)
                    }
                    1 -> {
                        helper.setBackgroundRes(R.id.iv_payment_tag, R.drawable.vector_drawable_alipay)
                            .setText(R.id.tvPayWay, R.string.string_alipay)
                    }
                    2 -> {
                        helper.setBackgroundRes(R.id.iv_payment_tag, R.drawable.vector_drawable_wechat)
                            .setText(R.id.tvPayWay, R.string.string_wechat)
                    }
                    3 -> {
                        helper.setBackgroundRes(R.id.iv_payment_tag, R.drawable.vector_drawable_qq)
                            .setText(R.id.tvPayWay, R.string.string_qq)
                    }
                    4 -> {
                        helper.setBackgroundRes(R.id.iv_payment_tag, R.drawable.vector_drawable_cloud_payment)
                            .setText(R.id.tvPayWay, R.string.ysf_pay)
                    }
                    5 -> {
                        helper.setBackgroundRes(R.id.iv_payment_tag, R.drawable.vector_drawable_rmb)
                            .setText(R.id.tvPayWay, R.string.rmb_pay)
                    }
                    6 -> {
                        helper.setBackgroundRes(R.id.iv_payment_tag, R.drawable.vector_drawable_jingdong)
                            .setText(R.id.tvPayWay, R.string.jd_pay)
                    }
                    7 -> {
                        helper.setBackgroundRes(R.id.iv_payment_tag, R.drawable.vector_drawable_tiktok)
                            .setText(R.id.tvPayWay, R.string.tiktok)
                    }
                }
            }
            1 -> {
                val bgView = helper.getView<View>(R.id.viewBg)
                val qfl_pay_way = helper.getView<QMUIFrameLayout>(R.id.qfl_pay_way)

                // position and lastPosition become the first and last indexes in listData with
                // this item's type, and forList gathers every such entry, so its size is the group
                // size. Each bind scans the whole list three times.
                var position = -1
                var lastPosition = -1
                val list = listData
                //获得指定type第一次出现的索引
                for (i in list.indices) {
                    if (list[i].type == item.type) {
                        position = i
                        break
                    }
                }
                //获得指定type最后一次出现的索引
                for (i in list.indices.reversed()) {
                    if (list[i].type == item.type) {
                        lastPosition = i
                        break
                    }
                }

                val forList = ArrayList<TradingWayIntegrate>()
                for (integrate in listData) {
                    if (integrate.type == item.type) {
                        forList.add(integrate)
                    }
                }
                // adapterPosition is compared with listData indexes, so this holds only while no
                // header rows come before the data. Groups are found by type, not adjacency.
                // Example with types [1,1,1]: index 0 hides its bottom corners (3) and rounds the
                // top, index 2 hides its top corners (1) and rounds the bottom, and index 1 gets
                // radius 0, forming one card. A group of one keeps all four corners (0 hides
                // none).
                if (helper.adapterPosition == position){
                    if (forList.size == 1){
                        qfl_pay_way.setRadius(ConvertUtils.dp2px(16F),0)
                    }else{
                        qfl_pay_way.setRadius(ConvertUtils.dp2px(16F),3)
                    }
                }else if (helper.adapterPosition == lastPosition){
                    if (forList.size == 1){
                        qfl_pay_way.setRadius(ConvertUtils.dp2px(16F),0)
                    }else{
                        qfl_pay_way.setRadius(ConvertUtils.dp2px(16F),1)
                    }
                }else{
                    if (forList.size == 1)
                        qfl_pay_way.setRadius(ConvertUtils.dp2px(16F),0)
                    else
                        qfl_pay_way.setRadius(ConvertUtils.dp2px(0F),0)

                }


                // tradingWay must be non-null when mGoneButton is false, since it is dereferenced
                // with !! only in that mode.
                if (!mGoneButton) {
                    if (item.tradingWay!!.isCheck) {
                        bgView.setBackgroundResource(R.drawable.vector_drawable_trade_payment_check)
                    } else {
                        // Resetting the background here stops a recycled row that was checked from
                        // keeping the highlight drawable.
                        QMUISkinHelper.setSkinValue(bgView, QMUISkinValueBuilder.acquire().background(R.attr.app_skin_common_background_8))

                    }
                } else {
                    QMUISkinHelper.setSkinValue(bgView, QMUISkinValueBuilder.acquire().background(R.attr.app_skin_common_background_8))

                }
                // Name and number are read through safe calls, so a null tradingWay yields null
                // text here instead of an exception.
                helper.setText(R.id.tvName, item.tradingWay?.accountName)
                    .setText(R.id.tvNumber, item.tradingWay?.accountNo)
                    .addOnClickListener(R.id.ivMore)
                when (item.type) {
                    //  0 -> bank card, 1 -> Alipay, 2 -> WeChat, 3 -> QQ, 4 -> cloud payment, 5 -> RMB, 6 -> JD, 7 -> TikTok
                    0 -> helper.setText(R.id.tvWay, item.tradingWay?.bankName)
                    1 -> helper.setText(R.id.tvWay, R.string.string_alipay)
                    2 -> helper.setText(R.id.tvWay, R.string.string_wechat)
                    3 -> helper.setText(R.id.tvWay, R.string.string_qq)
                    4 -> helper.setText(R.id.tvWay, R.string.ysf_pay)
                    5 -> helper.setText(R.id.tvWay, R.string.rmb_pay)
                    6 -> helper.setText(R.id.tvWay, R.string.jd_pay)
                    7 -> helper.setText(R.id.tvWay, R.string.tiktok)
                }
            }
            // Uses the same type-to-icon and label mapping as view type 0, written into the trade
            // layout's views. In case 2 the reversed call order changes nothing, because each call
            // targets a different view.
            100 -> {
                when (item.type) {
                    //  0 -> bank card, 1 -> Alipay, 2 -> WeChat, 3 -> QQ, 4 -> cloud payment, 5 -> RMB, 6 -> JD, 7 -> TikTok
                    0 -> {
                        helper.setBackgroundRes(R.id.iv_otc_trade_payment_ways, R.drawable.vector_drawable_bank)
                            .setText(R.id.iv_otc_trade_payment_ways_name, R.string.string_bank_card)
                    }
                    1 -> {
                        helper.setBackgroundRes(R.id.iv_otc_trade_payment_ways, R.drawable.vector_drawable_alipay)
                            .setText(R.id.iv_otc_trade_payment_ways_name, R.string.string_alipay)
                    }
                    2 -> {
                        helper.setText(R.id.iv_otc_trade_payment_ways_name, R.string.string_wechat).setBackgroundRes(
                            R.id.iv_otc_trade_payment_ways, R.drawable.vector_drawable_wechat
                        )
                    }
                    3 -> {
                        helper.setBackgroundRes(R.id.iv_otc_trade_payment_ways, R.drawable.vector_drawable_qq)
                            .setText(R.id.iv_otc_trade_payment_ways_name, R.string.string_qq)
                    }
                    4 -> {
                        helper.setBackgroundRes(R.id.iv_otc_trade_payment_ways, R.drawable.vector_drawable_cloud_payment)
                            .setText(R.id.iv_otc_trade_payment_ways_name, R.string.ysf_pay)
                    }
                    5 -> {
                        helper.setBackgroundRes(R.id.iv_otc_trade_payment_ways, R.drawable.vector_drawable_rmb)
                            .setText(R.id.iv_otc_trade_payment_ways_name, R.string.rmb_pay)
                    }
                    6 -> {
                        helper.setBackgroundRes(R.id.iv_otc_trade_payment_ways, R.drawable.vector_drawable_jingdong)
                            .setText(R.id.iv_otc_trade_payment_ways_name, R.string.jd_pay) }
                    7 -> {helper.setBackgroundRes(R.id.iv_otc_trade_payment_ways, R.drawable.vector_drawable_tiktok)
                        .setText(R.id.iv_otc_trade_payment_ways_name, R.string.tiktok) }
                }
            }
        }


    }
}

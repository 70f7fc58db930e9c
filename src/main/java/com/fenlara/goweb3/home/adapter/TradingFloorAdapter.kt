/*
 * Binds each trading-floor listing to a row, choosing which buttons, icons and sections to show
 * from three inputs: the item's own fields, the adapter-wide type set through updateType, and a
 * merchant flag read once from SPUtils when the adapter is built. updateType and setExpand only
 * change state and then redraw every row, so convert is where all visibility is decided. Amounts
 * arrive as integers in hundredths and are divided by 100.0 before formatting. Every branch sets
 * every view it touches, because rows are recycled.
 */
package com.fenlara.goweb3.home.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.getAvatarSkin
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.home.mvp.model.TradingInfo
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import java.math.RoundingMode

class TradingFloorAdapter(val listData: ArrayList<TradingInfo>) : BaseQuickAdapter<TradingInfo, BaseViewHolder>(R.layout.item_trading_floor, listData) {
    /**
     * 0 selects the buy layout with the maximum-amount label; any other value selects the sell
     * layout with the maximum-income label.
     */
    private var type = 0
    /**
     * Read only once, at construction, so a later change to SP_IS_MERCHANT takes effect only in a
     * new adapter.
     */
    private var isMerchant = SPUtils.getInstance().getBoolean("SP_IS_MERCHANT", false)

    fun updateType(type: Int) {
        this.type = type
        notifyDataSetChanged()
    }

    /**
     * Writes the flag into every item rather than keeping it in the adapter, so a single row can
     * still be toggled later through its own isExpand.
     */
    fun setExpand(isExpand: Boolean) {
        listData.forEach {
            it.isExpand = isExpand
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: TradingInfo) {
        val expandImage = helper.getView(R.id.iv_item_expand) as ImageView
        // Reset on every bind because the view may have been recycled from another row.
        helper.setText(R.id.btnAction,R.string.string_buy)
        if(item.isExpand){
            // With this BaseViewHolder, true means VISIBLE and false means GONE. Expanded rows
            // show the detail container and hide the one-line balance; collapsed rows do the
            // opposite.
            helper.setGone(R.id.cl_gone_container,true)
            helper.setGone(R.id.tv_money_balance,false)
            expandImage.setImageResource(R.drawable.vector_drawable_arrow_down)
        }else{
            helper.setGone(R.id.cl_gone_container,false)
            helper.setGone(R.id.tv_money_balance,true)
            expandImage.setImageResource(R.drawable.vector_drawable_expand)
        }
        // surplusNum 12345 becomes 123.45 before formatting.
        helper.setText(R.id.tv_money_balance,(item.surplusNum/ 100.0).transformPriceByDecimalFormat())
        val privateImage = helper.getView(R.id.iv_item_trade_private) as ImageView
        val payTypeValue = item.payType
        // Merchants always see rl_bottom and the private icon enabled. Type 0 shows the buy button
        // and type 1 shows the sell button.
        if(isMerchant){
            helper.setGone(R.id.rl_bottom,true)
            if(type == 0){
                helper.setGone(R.id.btnAction,true)
                helper.setGone(R.id.btnActionSell,false)
            }else{
                helper.setGone(R.id.btnAction,false)
                helper.setGone(R.id.btnActionSell,true)
            }
            privateImage.isEnabled = true
            // The private icon shows only when privatePwd is non-null and non-zero.
            if(item.privatePwd != null && item.privatePwd != 0){
                helper.setGone(R.id.iv_item_trade_private,true)
            }else{
                helper.setGone(R.id.iv_item_trade_private,false)
            }
        }else{
            if(item.privatePwd != null && item.privatePwd != 0){
                helper.setGone(R.id.iv_item_trade_private,true)
            }else{
                helper.setGone(R.id.iv_item_trade_private,false)
            }
            // Non-merchants get actions only for type 0. Any other type hides both buttons and the
            // bottom bar, and it also hides the private icon whatever privatePwd holds.
            if(type == 0){
                privateImage.isEnabled = true
                helper.setGone(R.id.btnAction,true)
                helper.setGone(R.id.rl_bottom,true)
                helper.setGone(R.id.btnActionSell,false)
            }else{
                privateImage.isEnabled = false
                helper.setGone(R.id.iv_item_trade_private,false)
                helper.setGone(R.id.btnAction,false)
                helper.setGone(R.id.btnActionSell,false)
                helper.setGone(R.id.rl_bottom,false)
            }
        }
        //点击区域增大
        ClickUtils.applyPressedBgAlpha(privateImage,0.7f)
        ClickUtils.expandClickArea(privateImage,30)
        // These four children report clicks to the adapter's item-child click listener, which
        // tells them apart by view id.
        helper.addOnClickListener(R.id.btnAction)
        helper.addOnClickListener(R.id.btnActionSell)
        helper.addOnClickListener(R.id.iv_item_trade_private)
        helper.addOnClickListener(R.id.iv_item_expand)
        ClickUtils.expandClickArea(expandImage,30)
        val headImage = helper.getView(R.id.ivHead) as QMUIRadiusImageView
        Glide.with(mContext).load(item.userAvatar).error(getAvatarSkin()).into(headImage)
        helper.setText(R.id.tvName, item.userNickName)
        // 成交单数
        val orderNumFormat = mContext.getString(R.string.string_order_num_format)
        val orderNumText = String.format(orderNumFormat, item.orderNum)
        helper.setText(R.id.tvTransactions, orderNumText)
        // All three bounds are in hundredths, like surplusNum.
        val maxValue = item.maxPrice / 100.0
        val surplusValue = item.surplusNum / 100.0
        val minValue = item.minPrice / 100.0
        // 收取费率
        helper.setText(R.id.tvRate,(item.closeRate/100.0).transformPriceByDecimalFormat(RoundingMode.DOWN)+"%")
        // The upper bound is the smaller of maxPrice and surplusNum. For example, min 10000, max
        // 500000 and surplus 200000 display as 100 ~ 2000. When max equals surplus, max is used.
        if (maxValue > surplusValue) {
            helper.setText(R.id.tvLimit, minValue.transformPriceByDecimalFormat() + " ~ " + surplusValue.transformPriceByDecimalFormat())
        }else{
            helper.setText(R.id.tvLimit, minValue.transformPriceByDecimalFormat() + " ~ " + maxValue.transformPriceByDecimalFormat())
        }
        if(type == 0){
            helper.setText(R.id.tv_max_price,"最大数量")
            // The value field is written only when the matching nullable amount is present.
            item.maxAmount?.let {
                helper.setText(R.id.tv_max_price_value,(it/100.0).transformPriceByDecimalFormat().toString())
            }
        }else{
            helper.setText(R.id.tv_max_price,"最大收益")
            item.maxIncome?.let {
                helper.setText(R.id.tv_max_price_value,(it/100.0).transformPriceByDecimalFormat())
            }
        }

        // 按 payType 中包含的编号显示对应支付方式图标
        helper.setGone(R.id.ivBankCard,payTypeValue?.contains("0") ?: false)
        helper.setGone(R.id.ivAlipay,payTypeValue?.contains("1") ?: false)
        helper.setGone(R.id.ivWechat,payTypeValue?.contains("2") ?: false)
        helper.setGone(R.id.ivQQPay,payTypeValue?.contains("3") ?: false)
        helper.setGone(R.id.ivYunPay,payTypeValue?.contains("4") ?: false)
        helper.setGone(R.id.ivRmbPay,payTypeValue?.contains("5") ?: false)
        helper.setGone(R.id.ivJdPay,payTypeValue?.contains("6") ?: false)
        helper.setGone(R.id.ivTikTok,payTypeValue?.contains("7") ?: false)
    }
}

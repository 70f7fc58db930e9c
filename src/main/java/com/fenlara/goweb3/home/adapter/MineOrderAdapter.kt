package com.fenlara.goweb3.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.getAvatarSkin
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.MineOrderResult
import com.netease.nim.uikit.skin.QDSkinManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.math.RoundingMode

/**
 * Binds one order row. The merchant flag decides whose avatar and name are shown, and it flips the
 * buy and sell labels.
 */
class MineOrderAdapter(list: ArrayList<MineOrderResult>): BaseQuickAdapter<MineOrderResult, BaseViewHolder>
(R.layout.recycle_item_mine_order, list) {

    private var orderType: Int = 0

    private var isMerchantOrder: Boolean = false

    fun setOrderType(orderType: Int) {
        this.orderType = orderType
    }

    /**
     * This only affects rows bound afterwards. Rows already on screen keep the old layout until
     * they are bound again.
     */
    fun setIsMerchantOrder(isMerchantOrder: Boolean) {
        this.isMerchantOrder = isMerchantOrder
    }

    override fun convert(helper: BaseViewHolder, item: MineOrderResult) {
        val orderItemAvatar = helper.getView<QMUIRadiusImageView>(R.id.qiv_order_item_avatar)
        val orderStatus = helper.getView<TextView>(R.id.tv_order_item_status)
        val buyNumber = helper.getView<TextView>(R.id.tv_order_buy_number)

        // setGone shows the view when the condition is true, so the complaint block appears only
        // for appealSta 1.
        helper.setGone(R.id.llComplaint, item.appealSta == 1)

        if (isMerchantOrder) {
            // 商家订单
            val userAvatar = item.userAvatar
            val userNickName = item.userNickName
            Glide.with(mContext).load(userAvatar).centerCrop()
                .placeholder(getAvatarSkin())
                .error(getAvatarSkin())
                .into(orderItemAvatar)
            helper.setText(R.id.tv_order_item_name, userNickName)
        } else {
            // 普通用户订单
            val merAvatar = item.merAvatar
            val merNickName = item.merNickName
            Glide.with(mContext).load(merAvatar).centerCrop()
                .placeholder(getAvatarSkin())
                .error(getAvatarSkin())
                .into(orderItemAvatar)
            helper.setText(R.id.tv_order_item_name, merNickName)
        }

        val orderMessage = helper.getView<ImageView>(R.id.iv_order_message)

        // Statuses other than 0, 1, 2 and 99 leave the status text and the message icon as the
        // recycled holder last had them.
        when (item.status) {
            0 -> {
                orderMessage.visibility = View.VISIBLE
                orderStatus.text = mContext.getText(R.string.string_ordered)
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_slight_color))
            }
            1 -> {
                orderMessage.visibility = View.VISIBLE
                orderStatus.text = mContext.getText(R.string.string_payed)
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_slight_color))
            }
            2 -> {

                // After an order is finished or cancelled, only the merchant keeps the message
                // icon.
                if (isMerchantOrder) {
                    orderMessage.visibility = View.VISIBLE
                } else {
                    orderMessage.visibility = View.GONE
                }

                orderStatus.text = mContext.getText(R.string.string_finished)
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_slight_color))
            }
            99 -> { //撤销订单
                if (isMerchantOrder) {
                    orderMessage.visibility = View.VISIBLE
                } else {
                    orderMessage.visibility = View.GONE
                }

                orderStatus.text = mContext.getText(R.string.avchat_cancel)
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_slight_color))
            }
        }

        // 单价
        val totalPrice = transformPriceByDecimalFormat(Integer.parseInt(transformPriceByDecimalFormat(Integer.valueOf(item.unitPrice / 100), RoundingMode.DOWN)) *
                        transformPriceByDecimalFormat(item.num / 100.0).toDouble())
        // The total above multiplies the unit price, truncated to whole units, by num / 100. For
        // example, unitPrice 705 and num 250 give 7 × 2.5 = 17.5. parseInt needs the formatter to
        // return a plain integer string.
        val price = mContext.getString(R.string.string_unit_price_format)
        // The label uses the same truncated unit price, so 705 is formatted from 7 and the
        // remainder is dropped.
        val priceStr = String.format(price, transformPriceByDecimalFormat(Integer.valueOf(item.unitPrice / 100)))
        // 总价
        helper.setText(R.id.tv_order_item_price, priceStr)
            .setText(R.id.tv_order_price, totalPrice.toString())

        // 购买数量  0 买 1 卖
        if (isMerchantOrder) {
            // The labels are mirrored for merchant orders: type 0 reads as a sale here and as a
            // purchase in the user branch. Any other type keeps the recycled text.
            when (item.type) {
                0 -> {
                    val sellNumber = mContext.getString(R.string.string_sell_number_format)
                    val sellNumberStr = String.format(sellNumber, transformPriceByDecimalFormat(item.num / 100.0))
                    buyNumber.text = sellNumberStr
                }
                1 -> {
                    val buyNumber1 = mContext.getString(R.string.string_buy_number_format)
                    val buyNumber1Str = String.format(buyNumber1, transformPriceByDecimalFormat(item.num / 100.0))
                    buyNumber.text = buyNumber1Str
                }
            }
        } else {
            when (item.type) {
                0 -> {
                    val buyNumber1 = mContext.getString(R.string.string_buy_number_format)
                    val buyNumber1Str = String.format(buyNumber1, transformPriceByDecimalFormat(item.num / 100.0))
                    buyNumber.text = buyNumber1Str
                }
                1 -> {
                    val sellNumber = mContext.getString(R.string.string_sell_number_format)
                    val sellNumberStr = String.format(sellNumber, transformPriceByDecimalFormat(item.num / 100.0))
                    buyNumber.text = sellNumberStr
                }
            }
        }


        // 消息未读数
        helper.setText(R.id.tvUnread, item.unreadCount.toString())
        // The unread badge shows only for a positive count. On finished or cancelled orders a
        // non-merchant never sees it, matching the hidden message icon.
        if (item.status == 2 || item.status == 99) {
            if (isMerchantOrder) {
                helper.setGone(R.id.tvUnread, item.unreadCount > 0)
            } else {
                helper.setGone(R.id.tvUnread, false)
            }
        } else {
            helper.setGone(R.id.tvUnread, item.unreadCount > 0)
        }

        // The message icon follows the skin: the light variant for skin 1, the dark one otherwise.
        if (QDSkinManager.getCurrentSkin() == 1) {
            orderMessage.background = ResourceUtils.getDrawable(R.drawable.vector_drawable_order_message_light)
        } else {
            orderMessage.background = ResourceUtils.getDrawable(R.drawable.vector_drawable_order_message_dark)
        }

        // 会话前先判断是否合法
        val recentContact: RecentContact? = NIMClient.getService(MsgService::class.java)
            .queryRecentContact(item.tid, SessionTypeEnum.Team)
        // With no recent team session for tid, the icon is disabled and dimmed to 40%. A disabled
        // view doesn't fire the click registered below.
        orderMessage.isEnabled = recentContact != null
        orderMessage.alpha = if (recentContact != null) 1f else 0.4f

        // The click reaches the adapter's child-click listener under the id iv_order_message.
        helper.addOnClickListener(R.id.iv_order_message)

    }

}

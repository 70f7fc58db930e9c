/*
 * Binds each MineOrderResult to an order row: a background chosen by position, avatar and
 * nickname, status text, price, order number, unread badge, and a message icon enabled only when
 * the order's team session has a recent contact. Taps on that icon reach the adapter's child-click
 * listener.
 */
package com.fenlara.goweb3.yxim.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.getAvatarSkin
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.MineOrderResult
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.math.RoundingMode
import java.util.ArrayList

class SellerDetailAdapter(var list: ArrayList<MineOrderResult>) : BaseQuickAdapter<MineOrderResult, BaseViewHolder>(R.layout.recycle_item_sell_detail_order, list) {
    override fun convert(helper: BaseViewHolder, item: MineOrderResult) {
        val qiv_order_item_avatar = helper.getView<QMUIRadiusImageView>(R.id.qiv_order_item_avatar)
        val rl_order_item = helper.getView<RelativeLayout>(R.id.rl_order_item)
        // The first order is taken to sit at adapter position 1 and the last at list.size; with
        // three orders, positions 1, 2 and 3 get the first, center and bottom shapes, while a
        // single order gets the normal shape.
        if (list.size>1){
            val adapterPosition = helper.adapterPosition
            when(adapterPosition){
                1->{
                    rl_order_item.background=ResourceUtils.getDrawable(R.drawable.shape_sell_detail_yellow_first)
                }
                list.size->{
                    rl_order_item.background=ResourceUtils.getDrawable(R.drawable.shape_sell_detail_yellow_bottom)
                }
                else->{
                    rl_order_item.background=ResourceUtils.getDrawable(R.drawable.shape_sell_detail_yellow_center)
                }
            }
        }else{
            rl_order_item.background=ResourceUtils.getDrawable(R.drawable.shape_sell_detail_yellow_normal)
        }

        val tv_order_item_status = helper.getView<TextView>(R.id.tv_order_item_status)
        val tv_order_buy_number = helper.getView<TextView>(R.id.tv_order_buy_number)
        // setGone shows the view when the flag is true, so the tag and tv_tag_sell_line appear
        // only on the row at position 1, and llComplaint only when appealSta is 1.
        helper.setGone(R.id.tv_tag_sell_detail,helper.adapterPosition == 1)
        helper.setGone(R.id.tv_tag_sell_line,helper.adapterPosition == 1)
        helper.setGone(R.id.llComplaint, item.appealSta == 1)
        val avator = item.userAvatar
        val nickName = item.userNickName

        Glide.with(mContext).load(avator).centerCrop().placeholder(getAvatarSkin())
            .error(getAvatarSkin()).into(qiv_order_item_avatar)
 helper.setText(R.id.tv_order_item_name, nickName)
        // Any status other than 0, 1, 2 or 99 leaves the text as last set on this reused view.
        when (item.status) {
            0 -> {
                tv_order_item_status.text = this.mContext.getText(R.string.waiting_pay)
            }
            1 -> {
                tv_order_item_status.text = mContext.getText(R.string.wait_confirm)
            }
            2 -> {
                tv_order_item_status.text = mContext.getText(R.string.string_finished)
            }
            99 -> {
                tv_order_item_status.text = mContext.getText(R.string.avchat_cancel)
            }
        }
        // The unit price over 100 is formatted rounding down and cut to a whole number, then
        // multiplied by the formatted quantity over 100, and the product is formatted again for
        // display.
        var dPrice = transformPriceByDecimalFormat(item.unitPrice / 100, RoundingMode.DOWN).toInt()
        var ppppp = transformPriceByDecimalFormat(item.num / 100).toDouble()
        helper.setText(R.id.tv_order_price, (transformPriceByDecimalFormat(dPrice * ppppp)).toString())
        tv_order_buy_number.text = item.orderNo
        helper.setText(R.id.tvUnread, item.unreadCount.toString())
        helper.setGone(R.id.tvUnread, item.unreadCount > 0)

        val ivOrderMessage = helper.getView<ImageView>(R.id.iv_order_message)
         // A null result means no recent contact exists for this team id, so the icon is disabled
         // and dimmed to 40% opacity.
         val recent = NIMClient.getService(MsgService::class.java).queryRecentContact(item.tid,
            SessionTypeEnum.Team)
        ivOrderMessage.isEnabled = recent != null
        ivOrderMessage.alpha = if (recent != null) 1F else 0.4F
        helper.addOnClickListener(R.id.iv_order_message)
    }
}

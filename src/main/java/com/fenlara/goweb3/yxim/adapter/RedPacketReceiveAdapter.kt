/*
 * Binds each received red packet record to a row of item_red_packet_receive. Each row gets the
 * avatar loaded through Glide, a display name, the formatted amount, the creation date and the
 * lucky marker.
 */
package com.fenlara.goweb3.yxim.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.getAvatarSkin
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.RedPacketRecord
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class RedPacketReceiveAdapter(listData: ArrayList<RedPacketRecord>) : BaseQuickAdapter<RedPacketRecord, BaseViewHolder>(R.layout.item_red_packet_receive, listData) {

    override fun convert(holder: BaseViewHolder, item: RedPacketRecord) {
        holder.getView<QMUIRadiusImageView>(R.id.ivHead).also {
            // If the avatar fails to load, Glide shows the drawable returned by getAvatarSkin()
            // instead.
            Glide.with(mContext).load(item.avatar).error(getAvatarSkin()).into(it)
        }
        // Falls back to username only when nickname is null, so an empty nickname is still shown
        // as is.
        holder.setText(R.id.tvName, item.nickname ?: item.username)
        // Dividing by 100.00 gives a floating-point result before formatting; for example, money
        // 1250 becomes 12.5.
        holder.setText(R.id.tvAmount, (item.money / 100.00).transformPriceByDecimalFormat())
        holder.setText(R.id.tvTime, item.createDate)
        // tvLucky is visible when luck is true and GONE otherwise.
        holder.setGone(R.id.tvLucky, item.luck)
    }
}

/*
 * Renders message search hits from IMMessage objects: the sender's avatar and nickname, the
 * message text and a formatted send time.
 */
package com.fenlara.goweb3.yxim.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.msg.model.IMMessage

class SearchMessageAdapter(listData: ArrayList<IMMessage>) : BaseQuickAdapter<IMMessage, BaseViewHolder>(R.layout.item_search_message, listData) {
    override fun convert(holder: BaseViewHolder, item: IMMessage) {
        val headImageView = holder.getView<HeadImageView>(R.id.ivHead)
        // The avatar is resolved from the whole message rather than from an account string.
        headImageView.loadBuddyAvatar(item)
        holder.setText(R.id.tvName, item.fromNick)
        holder.setText(R.id.tvContent, item.content)
        // The raw item.time value is formatted by TimeUtil with its flag set to true.
        holder.setText(R.id.tvTime, TimeUtil.getTimeShowString(item.time, true))
    }

}

/*
 * Shows image messages as grid cells, each with a check toggle. A cell draws its check icon from
 * CheckMessage.isCheck and loads the attachment's thumbnail, or its full path if there is no
 * thumbnail. Taps on the check icon go to an OnImageCheck listener as a row position, and taps on
 * the picture open WatchMessagePictureActivity for that message.
 */
package com.fenlara.goweb3.yxim.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.netease.nim.uikit.business.session.activity.WatchMessagePictureActivity
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment

class SearchImageAdapter(listData: ArrayList<CheckMessage>) : BaseQuickAdapter<CheckMessage, BaseViewHolder>(R.layout.item_search_image, listData) {

    /**
     * Must be assigned through setOnImageCheck before any check icon is tapped; otherwise reading
     * this lateinit field throws UninitializedPropertyAccessException.
     */
    private lateinit var onImageCheck: OnImageCheck
    fun setOnImageCheck(onImageCheck: OnImageCheck) {
        this.onImageCheck = onImageCheck
    }

    override fun convert(holder: BaseViewHolder, item: CheckMessage) {
        if (item.isCheck) {
            holder.setImageResource(R.id.ivCheck, R.drawable.vector_drawable_net_line_check)
        } else {
            holder.setImageResource(R.id.ivCheck, R.drawable.vector_drawable_net_line_uncheck)
        }

        // The cast throws if the attachment is non-null but not an ImageAttachment. A null
        // attachment leaves both paths null, so neither branch below loads anything.
        val attachment = item.message.attachment as ImageAttachment?
        val file = attachment?.path
        val thumbFile = attachment?.thumbPath
        val iv = holder.getView<ImageView>(R.id.ivImage)
        // The thumbnail wins when both paths are set; the full path is used only when thumbPath is
        // null or empty.
        if (!TextUtils.isEmpty(thumbFile)) {
            Glide.with(mContext).load(thumbFile).into(iv)
        } else if (!TextUtils.isEmpty(file)) {
            Glide.with(mContext).load(file).into(iv)
        }
        // layoutPosition is read at click time, not at bind time, so the index passed on matches
        // the row's current place in the list.
        holder.getView<ImageView>(R.id.ivCheck).setOnClickListener {
            onImageCheck.onImageCheck(holder.layoutPosition)
        }
        iv.setOnClickListener { WatchMessagePictureActivity.start(mContext, item.message, false) }
    }
}

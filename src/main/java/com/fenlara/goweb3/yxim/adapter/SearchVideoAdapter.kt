/*
 * Shows video messages as grid cells with a check toggle, mirroring the image grid. Each cell
 * draws its check icon from isCheck and loads the video's thumbnail, or its path if there is no
 * thumbnail. Check taps are reported as a row position through OnImageCheck, and taps on the
 * picture open WatchVideoActivity.
 */
package com.fenlara.goweb3.yxim.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.netease.nim.uikit.business.session.activity.WatchVideoActivity
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment

class SearchVideoAdapter(listData: ArrayList<CheckMessage>) : BaseQuickAdapter<CheckMessage, BaseViewHolder>(R.layout.item_search_video, listData) {

    /**
     * Must be set through setOnImageCheck before a check tap; an unset lateinit field throws
     * UninitializedPropertyAccessException when it is read.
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

        // The cast throws if the attachment is present but not a VideoAttachment. With a null
        // attachment, both paths are null and no image is loaded.
        val attachment = item.message.attachment as VideoAttachment?
        val file = attachment?.path
        val thumbFile = attachment?.thumbPath
        val iv = holder.getView<ImageView>(R.id.ivImage)
        // The thumbnail takes priority, and the video path is tried only when thumbPath is null or
        // empty.
        if (!TextUtils.isEmpty(thumbFile)) {
            Glide.with(mContext).load(thumbFile).into(iv)
        } else if (!TextUtils.isEmpty(file)) {
            Glide.with(mContext).load(file).into(iv)
        }
        // The position is taken when the click happens, so it still matches the row if items have
        // moved since binding.
        holder.getView<ImageView>(R.id.ivCheck).setOnClickListener {
            onImageCheck.onImageCheck(holder.layoutPosition)
        }
        iv.setOnClickListener { WatchVideoActivity.start(mContext, item.message, false) }
    }

}

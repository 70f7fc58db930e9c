package com.fenlara.goweb3.yxim.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.yxim.ui.entity.YxImBroadcastCacheNative

/**
 * Rows of the saved service notices (SP "YXIM_NOTICE_SET"): when each arrived and what it said.
 * The row layout is chosen by the caller and must hold tvTime and tvContent.
 */
class YxImBroadcastCacheNativeAdaptet(layoutResId: Int, data: List<YxImBroadcastCacheNative>) :
    BaseQuickAdapter<YxImBroadcastCacheNative, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: YxImBroadcastCacheNative) {
        holder.setText(R.id.tvTime, item.arriceTime ?: "")
        holder.setText(R.id.tvContent, item.content ?: "")
    }
}

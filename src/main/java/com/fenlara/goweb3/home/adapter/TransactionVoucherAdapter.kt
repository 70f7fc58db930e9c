/*
 * Shows payment-voucher image URLs as thumbnails, and tapping one opens WatchPictureActivity with
 * the whole list, starting at the tapped picture.
 */
package com.fenlara.goweb3.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.picture.ui.activity.WatchPictureActivity
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class TransactionVoucherAdapter(listData: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_transaction_voucher, listData) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val voucherImage = helper.getView(R.id.ivVoucher) as QMUIRadiusImageView
        // Shows a solid colour while the image loads.
        Glide.with(mContext).load(item).placeholder(R.color.common_text_slight_color).into(voucherImage)
        helper.itemView.setOnClickListener {
            // layoutPosition is read when the tap happens, not when the row is bound, so the
            // picture that opens matches the row's current position.
            WatchPictureActivity.start(mContext,data as ArrayList<String>,helper.layoutPosition)
        }
    }
}

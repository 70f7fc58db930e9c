/*
 * Adapter for the grid of service entries on the mine page. BaseQuickAdapter calls convert once
 * for each row it binds. convert picks between a commission amount and an icon frame, skins the
 * icon through QMUI, and shows an unread badge only for positive counts. Rows are recycled, so
 * every visibility is set on each bind.
 */
package com.fenlara.goweb3.mine.mvp.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.MineServiceData
import com.fenlara.goweb3.mine.entity.ServiceType
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

import java.util.ArrayList

/**
 * The list passed in becomes the adapter's data, and each row is inflated from item_mine_service.
 */
class MoneyServiceAdapter(listData: ArrayList<MineServiceData>) : BaseQuickAdapter<MineServiceData, BaseViewHolder>(R.layout.item_mine_service, listData) {


    override fun convert(helper: BaseViewHolder, item: MineServiceData) {
        // Pressing the row dims it to 60% alpha; the call repeats on every bind, even for a
        // recycled view.
        ClickUtils.applyPressedViewAlpha(helper.itemView, 0.6f)
        helper.setText(R.id.text, item.titleResId)
        val image = helper.getView<ImageView>(R.id.image)
        val tvAmount = helper.getView<TextView>(R.id.tv_commission_amount)
        val flImage = helper.getView<FrameLayout>(R.id.flImage)
        // Only MINE_COMMISSION rows show the amount text in place of the icon frame. Both branches
        // set both views because a recycled row may still carry the other row type's state.
        if (item.serviceType == ServiceType.MINE_COMMISSION) {
            tvAmount.visibility = View.VISIBLE
            flImage.visibility = View.GONE
            tvAmount.text = item.commissionAmount
        } else {
            tvAmount.visibility = View.GONE
            flImage.visibility = View.VISIBLE
        }

        // The icon goes through a skin value rather than a plain setImageResource, so QMUI can
        // reapply it when the skin changes. This runs even when the icon frame is hidden.
        val builder = QMUISkinValueBuilder.acquire()
        builder.src(item.resId)
        QMUISkinHelper.setSkinValue(image, builder)
        // The badge text is always written, but the badge shows only for counts above zero: a
        // count of 0 sets "0" and hides it, a count of 3 shows "3".
        helper.setVisible(R.id.tvUnread, item.unreadCount > 0)
        helper.setText(R.id.tvUnread, item.unreadCount.toString())
    }
}

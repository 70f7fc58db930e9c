/*
 * Binds each pay-way filter entry of an OTC trade list into a chip row of a RecyclerView. For
 * every visible row, convert picks the chip background and the check image from the current skin.
 * It then styles the name by the item's isCheck and isAll flags and shows or hides the pay-way
 * icon. Rows are recycled, so every branch sets text size, typeface and colour explicitly rather
 * than relying on layout defaults.
 */
package com.fenlara.goweb3.home.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.model.OtcTradePayWayFilterEntity
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

class FilterOtcTradeAdapter(listData: ArrayList<OtcTradePayWayFilterEntity>) : BaseQuickAdapter<OtcTradePayWayFilterEntity, BaseViewHolder>
    (R.layout.recycle_item_trading_filter, listData) {

    override fun convert(helper: BaseViewHolder, item: OtcTradePayWayFilterEntity) {
        val ivStatus = helper.getView<ImageView>(R.id.iv_pay_way_type)

        val payWay = helper.getView<TextView>(R.id.tv_pay_way_name)
        val containerView = helper.getView<QMUIRelativeLayout>(R.id.qrll_trading_filter_item_container)
        // The chip takes the skin's colour itself (the skin values set below are not applied here), so its text reads.
        containerView.setBackgroundResource(if (QDSkinManager.getCurrentSkin() == 1) R.drawable.shape_gray2_color_6dp else R.drawable.otc_chip_dark)

        // The check image follows the skin: skin 1 takes the white check and any other skin the
        // plain one, but it is only applied when the item is checked.
        val checkImage = if (QDSkinManager.getCurrentSkin() == 1) R.drawable.vector_drawable_otc_filter_white_check else R.drawable.vector_drawable_otc_filter_check

        // There are four text styles: checked All is 16sp bold in the theme colour, checked others
        // are 14sp normal, unchecked All is 16sp normal and unchecked others are 14sp normal, and
        // the last three use the skin-dependent text colour.
        if (item.isCheck) {
            helper.setBackgroundRes(R.id.iv_choose_status, checkImage)

            if (item.isAll) {
                payWay.textSize = 16f
                payWay.typeface = Typeface.DEFAULT_BOLD
                payWay.setTextColor(ColorUtils.getColor(R.color.app_color_theme))
            } else {
                payWay.textSize = 14f
                payWay.typeface = Typeface.DEFAULT
                if (QDSkinManager.getCurrentSkin() == 1) payWay.setTextColor(ColorUtils.getColor(R.color.common_text_dark_color)) else payWay.setTextColor(ColorUtils.getColor(R.color.white))
            }
        } else {
            // The check background has to be cleared because a recycled holder may still show the
            // check from a checked item bound to it earlier.
            helper.getView<View>(R.id.iv_choose_status).background = null
            // Only unchecked rows register the skin background attribute on the container with
            // QMUI's skin helper.
            val builder = QMUISkinValueBuilder.acquire()
            builder.background(R.attr.app_skin_common_background_13)
            QMUISkinHelper.setSkinValue(containerView, builder)
            if (item.isAll) {
                payWay.textSize = 16f
                payWay.typeface = Typeface.DEFAULT
                if (QDSkinManager.getCurrentSkin() == 1) payWay.setTextColor(ColorUtils.getColor(R.color.common_text_dark_color)) else payWay.setTextColor(ColorUtils.getColor(R.color.white))
            } else {
                payWay.textSize = 14f
                payWay.typeface = Typeface.DEFAULT
                if (QDSkinManager.getCurrentSkin() == 1) payWay.setTextColor(ColorUtils.getColor(R.color.common_text_dark_color)) else payWay.setTextColor(ColorUtils.getColor(R.color.white))
            }
        }

        helper.setText(R.id.tv_pay_way_name, item.wayName)

        // The All entry has no pay-way icon, and its background is nulled as well as hidden so a
        // recycled view keeps no icon from another item. Other entries show the drawable held on
        // the entity.
        if (item.isAll) {
            ivStatus.visibility = View.GONE
            ivStatus.background = null
        } else {
            ivStatus.background = item.background
            ivStatus.visibility = View.VISIBLE
        }
    }

}

/*
 * Binds private OTC trade filter options as selectable chips in a RecyclerView. Each convert call
 * sets the name and picks the chip background and check image from the current skin. It then
 * styles the row as checked or unchecked. Both branches set typeface, size, colour and the check
 * background, so a recycled row carries nothing over from its previous item.
 */
package com.fenlara.goweb3.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.model.OtcTradePrivateFilterEntity
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

class FilterPrivateOtcTradeAdapter(listData: ArrayList<OtcTradePrivateFilterEntity>) :
        BaseQuickAdapter<OtcTradePrivateFilterEntity, BaseViewHolder>(R.layout.recycle_item_trading_filter_private, listData) {

    override fun convert(helper: BaseViewHolder, item: OtcTradePrivateFilterEntity) {

        helper.setText(R.id.tv_otc_trade_private, item.wayName)
        val wayName = helper.getView<TextView>(R.id.tv_otc_trade_private)
        val containerView = helper.getView<QMUIRelativeLayout>(R.id.qrl_trading_filter_item_container)
        // The chip takes the skin's colour itself (the skin values set below are not applied here), so its text reads.
        containerView.setBackgroundResource(if (QDSkinManager.getCurrentSkin() == 1) R.drawable.shape_gray2_color_6dp else R.drawable.otc_chip_dark)

        // Skin 1 takes the white check drawable and any other skin the plain one.
        val checkImage = if (QDSkinManager.getCurrentSkin() == 1) R.drawable.vector_drawable_otc_filter_white_check else R.drawable.vector_drawable_otc_filter_check

        // Text size is 16sp in both branches, so only the bold typeface, the theme colour and the
        // check image mark a selected row.
        if (item.isCheck) {
            wayName.typeface = Typeface.DEFAULT_BOLD
            wayName.textSize = 16f
            helper.setBackgroundRes(R.id.iv_choose_status, checkImage)
            helper.setTextColor(R.id.tv_otc_trade_private, ColorUtils.getColor(R.color.app_color_theme))
        } else {
            // The unchecked branch registers the skin background attribute on the container with
            // QMUI.
            val builder = QMUISkinValueBuilder.acquire()
            builder.background(R.attr.app_skin_common_background_13)
            QMUISkinHelper.setSkinValue(containerView, builder)

            wayName.textSize = 16f
            wayName.typeface = Typeface.DEFAULT
            // Passing resource 0 removes the background from the name text and from the check
            // image, undoing whatever a checked item left on this holder.
            helper.setBackgroundRes(R.id.tv_otc_trade_private, 0)
            helper.setBackgroundRes(R.id.iv_choose_status, 0)
            if (QDSkinManager.getCurrentSkin() == 1) helper.setTextColor(R.id.tv_otc_trade_private, ColorUtils.getColor(R.color.common_text_dark_color)) else helper.setTextColor(R.id.tv_otc_trade_private, ColorUtils.getColor(R.color.white))
        }
    }

}

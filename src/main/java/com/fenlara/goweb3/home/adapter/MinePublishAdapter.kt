/*
 * Binds each of the user's published orders into a list row showing the avatar, nickname, unit
 * price, remaining and total quantity, purchase price range and the count of ongoing deals.
 * convert runs once per bound row. The status value picks the status label and colour, whether the
 * cancel button is enabled, and whether the deal count is shown. Prices and quantities are divided
 * by 100 before formatting. Taps on the cancel button are passed to the hosting screen through the
 * adapter's child-click listener, not handled here.
 */
package com.fenlara.goweb3.home.adapter

import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.getAvatarSkin
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.mine.entity.MinePublishResult
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class MinePublishAdapter(list: ArrayList<MinePublishResult>)
    : BaseQuickAdapter<MinePublishResult, BaseViewHolder>(R.layout.recycle_item_mine_publish, list) {
    override fun convert(helper: BaseViewHolder, item: MinePublishResult) {
        val image = helper.getView<QMUIRadiusImageView>(R.id.qiv_publish_item_avatar)
        // getAvatarSkin() is used both as the placeholder while the image loads and as the
        // fallback when the avatar fails to load.
        Glide.with(mContext).load(item.userAvatar)
            .centerCrop()
            .placeholder(getAvatarSkin())
            .error(getAvatarSkin())
            .into(image!!)

        val status = helper.getView<TextView>(R.id.tv_publish_item_status)
        val button = helper.getView<Button>(R.id.btn_publish_item_cancel)
        val positionStatus: Int = item.status
        when(positionStatus){
            0 -> {
                status.text = mContext.getText(R.string.mine_publishing2)
                status.setTextColor(ColorUtils.getColor(R.color.color_app_theme))
                //如果进行中的订单为0，可以取消
                item.ongoingNum?.let {
                    if (it==0){
                        button.isEnabled = true
                        button.setTextColor(ColorUtils.getColor(R.color.white_color))
                    } else {
                        button.isEnabled = false
                    }
                }
                // Only open orders show the deal count; the other two branches hide it.
                helper.setVisible(R.id.tv_publish_item_deal,true)
            }
            1 -> {
                status.text = mContext.getText(R.string.string_finished)
                status.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                button.isEnabled = false
                helper.setVisible(R.id.tv_publish_item_deal,false)
            }
            // Status values other than 0, 1 and 99 match no branch, so the label, colour, button
            // state and deal-count visibility stay as they were last set on this recycled view.
            99 -> {
                status.text = mContext.getText(R.string.avchat_cancel)
                status.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color))
                button.isEnabled = false
                helper.setVisible(R.id.tv_publish_item_deal,false)
            }
        }

        // Registering the cancel button lets the owning screen's item-child-click listener receive
        // taps on it, whatever its enabled state.
        helper.addOnClickListener(R.id.btn_publish_item_cancel)
        var minimum: String = (item.surplusNum / 100).transformPriceByDecimalFormat()
        var total: String = (item.num / 100).transformPriceByDecimalFormat()
        // A null ongoingNum shows as 0 in the deal text.
        var dealNum: Int = item.ongoingNum?:0
        // The prices divide by 100.0, so fractions are kept: for example, a unitPrice of 12345
        // becomes 123.45 before it is formatted into the unit-price string.
        helper.setText(R.id.tv_publish_item_name, item.userNickName)
            .setText(R.id.tv_publish_item_price, String.format(mContext.getString(R.string.string_unit_price_format),(item.unitPrice/100.0).transformPriceByDecimalFormat()))
            .setText(R.id.tv_publish_item_number,String.format(mContext.getString(R.string.string_number_format),minimum,total))
            .setText(R.id.tv_publish_item_purchase,StringUtils.format(mContext.getString(R.string.string_purchase_format),
                (item.minPrice/100.0).transformPriceByDecimalFormat(),
                (item.maxPrice/100.0).transformPriceByDecimalFormat()))
            .setText(R.id.tv_publish_item_deal,String.format(mContext.getString(R.string.string_deal_format),dealNum))
    }

}

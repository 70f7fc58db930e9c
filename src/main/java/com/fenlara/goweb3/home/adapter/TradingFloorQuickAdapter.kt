/*
 * Binds a compact trading-floor row showing the avatar, nickname, order count and fee rate, with
 * only the action button reporting clicks.
 */
package com.fenlara.goweb3.home.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.getAvatarSkin
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.home.mvp.model.TradingInfo
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import java.math.RoundingMode

class TradingFloorQuickAdapter (val listData: ArrayList<TradingInfo>) : BaseQuickAdapter<TradingInfo, BaseViewHolder>(R.layout.item_trading_floor_quick, listData) {

    override fun convert(helper: BaseViewHolder, item: TradingInfo) {
        val headImage = helper.getView(R.id.ivHead) as QMUIRadiusImageView
        // The placeholder shows while the image loads. DiskCacheStrategy.ALL keeps both the source
        // and the transformed image on disk.
        Glide.with(mContext).load(item.userAvatar)
            .placeholder(getAvatarSkin())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(headImage)
        helper.addOnClickListener(R.id.btnAction)
        helper.setText(R.id.tvName,item.userNickName)
        // Shows the raw count here, whereas the full floor adapter formats it through a string
        // resource.
        helper.setText(R.id.tvTransactions,item.orderNum.toString())
        // closeRate 150 becomes 1.5, rounded down, and then gets a "%" suffix.
        helper.setText(R.id.tvRate,(item.closeRate.toDouble() / 100).transformPriceByDecimalFormat(RoundingMode.DOWN)+"%")
    }
}

/*
 * Binds rows of the home wallet market list: coin logo, name, a plain value and a second value
 * styled by its sign. convert branches on currentIndex first. Index 3 shows valueTwo unchanged in
 * the skin text colour. Any other index treats it as a signed number, shown green with a leading
 * plus when positive and red otherwise. valueOne is rewritten out of scientific notation, and the
 * logo is loaded asynchronously through Glide.
 */
package com.fenlara.goweb3.home.adapter

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat3
import com.fenlara.goweb3.home.mvp.data.HomeWalletHangqingList
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.math.BigDecimal

class HomeWalletUstdAdapter(listData: ArrayList<HomeWalletHangqingList>) : BaseQuickAdapter<HomeWalletHangqingList, BaseViewHolder>(
    R.layout.recycle_item_home_wallet_hangqing, listData) {

    override fun convert(helper: BaseViewHolder, item: HomeWalletHangqingList) {
        val coinLogo = helper.getView<QMUIRadiusImageView>(R.id.iv_coin_logo)
        val coinValueTwo = helper.getView<TextView>(R.id.tv_coin_value2)

        when (item.currentIndex) {
            3 -> {
                QMUISkinHelper.setSkinValue(coinValueTwo, QMUISkinValueBuilder.acquire().textColor(R.attr.app_skin_common_text_color).build())
                coinValueTwo.text = item.valueTwo
            }
            else -> {
                if (RegexUtils.isMatch("^[1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*$", item.valueTwo) ||
                    RegexUtils.isMatch("^[1-9]\\d*$", item.valueTwo)
                ) {
                    val result2: String =
                        transformPriceByDecimalFormat(item.valueTwo.toDouble())
                    // When the first formatter returns "0", the result of
                    // transformPriceByDecimalFormat3 is shown instead.
                    coinValueTwo.text = "+" + if (result2 == "0") {
                        transformPriceByDecimalFormat3(item.valueTwo.toDouble())
                    } else {
                        result2
                    } + "%"
                    coinValueTwo.setTextColor(Color.parseColor("#13BD57"))
                } else {
                    val result1: String =
                        transformPriceByDecimalFormat(item.valueTwo.toDouble())
                    coinValueTwo.text = "" + if (result1 == "0") {
                        transformPriceByDecimalFormat3(item.valueTwo.toDouble())
                    } else {
                        result1
                    } + "%"
                    coinValueTwo.setTextColor(ColorUtils.getColor(R.color.common_text_red_color))
                }
            }
        }

        //科学计数法转换, 防止出现几位小数一下转换成0
        val valueOneString = BigDecimal(item.valueOne).stripTrailingZeros().toPlainString()

        // valueOneString comes from BigDecimal, which accepts plain or exponent strings.
        // stripTrailingZeros followed by toPlainString turns "1.2E-7" into "0.00000012" and
        // "2.500" into "2.5", and a non-numeric valueOne throws NumberFormatException.
        helper.setText(R.id.tv_coin_name, item.coinName)
            .setText(R.id.tv_coin_value1, valueOneString)

        // mContext is the adapter's own context. The window background colour fills the image
        // while it loads, and DiskCacheStrategy.ALL keeps both the downloaded source and the
        // resized result on disk.
        Glide.with(mContext)
            .load(item.coinLogo)
            .placeholder(R.color.window_background_color)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(coinLogo)

    }


}

/*
 * Shows merchant welfare rewards, each with a name, a receivable amount, a count and a claim
 * button whose label and enabled state follow the item's status. Taps on the button go to the
 * adapter's child-click listener.
 */
package com.fenlara.goweb3.club.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.club.mvp.data.MerchantWelFareList
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class MerchantWelFareListAdapter(listData: ArrayList<MerchantWelFareList>) :
    BaseQuickAdapter<MerchantWelFareList, BaseViewHolder>(R.layout.recycle_item_merchant_welfare, listData) {
    override fun convert(helper: BaseViewHolder, item: MerchantWelFareList) {
        val qmuiRoundButton = helper.getView<QMUIRoundButton>(R.id.qbtn_merchant_welfare)
        // awardMoney is in hundredths, so 500 is formatted from 5.0; the text is the can_receive
        // string, a space, the amount, a space and CNY.
        helper.setText(R.id.tv_merchant_award_title, item.name)
            .setText(
                R.id.tv_merchant_award_money,
                StringUtils.getString(R.string.can_receive) +
                        " " +
                        transformPriceByDecimalFormat(item.awardMoney.toDouble() / 100) +
                        " " +
                        "CNY")
            .setText(R.id.tv_total_number, item.num)
        // Only status 2 enables the button; statuses 0 and 1 disable it with different labels, and
        // any other value leaves the button as it was last bound.
        when (item.status) {
            0 -> {
                qmuiRoundButton.isEnabled = false
                qmuiRoundButton.text = StringUtils.getString(R.string.not_done)
            }
            1 -> {
                qmuiRoundButton.isEnabled = false
                qmuiRoundButton.text = StringUtils.getString(R.string.has_receive)
            }
            2 -> {
                qmuiRoundButton.isEnabled = true
                qmuiRoundButton.text = StringUtils.getString(R.string.string_receive)
            }
        }
        helper.addOnClickListener(R.id.qbtn_merchant_welfare)
    }
}

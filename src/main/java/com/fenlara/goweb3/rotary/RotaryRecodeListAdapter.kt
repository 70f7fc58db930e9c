/*
 * Fills each record row with its date, its turnover shown after a minus sign, and its prize money
 * shown after a plus sign in CNY. Rows take alternating backgrounds based on their adapter
 * position.
 */
package com.fenlara.goweb3.rotary

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import java.util.ArrayList

class RotaryRecodeListAdapter(list: ArrayList<RotaryRecodeListResult>) :
    BaseQuickAdapter<RotaryRecodeListResult, BaseViewHolder>(
        R.layout.recycle_item_recode_rotary, list
    ) {

    override fun convert(helper: BaseViewHolder, item: RotaryRecodeListResult) {
        helper.setText(R.id.tv_award_recode_times, item.date)
            ?.setText(R.id.tv_use_usdt, "-" + item.flowNum + "流水")
            ?.setText(R.id.tv_award_money, "+" + (item.money.toDouble() / 100).transformPriceByDecimalFormat() + "CNY")
        // Testing the low bit is the same as checking position % 2: positions 1, 3 and 5 get
        // white, and 0, 2 and 4 get window_background_color.
        if ((helper.adapterPosition and 1) == 1) { // 如果下标是奇数，则改为浅色背景
            helper.setBackgroundColor(R.id.rl_rotary_recode_container, ColorUtils.getColor(R.color.white))
        } else { // 否则，改为深色背景
            helper.setBackgroundColor(R.id.rl_rotary_recode_container, ColorUtils.getColor(R.color.window_background_color))
        }
    }

}

/*
 * Lists auto-refresh intervals in seconds, all drawn in an enabled or disabled colour that is
 * shared across rows and switched by setItemEnable, which redraws every row.
 */
package com.fenlara.goweb3.home.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R

/**
 * 自动刷新时间选择
 */
class TradingRefreshAutoTimeAdapter(listData: ArrayList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.recycle_item_trading_auto_refresh, listData) {

    /**
     * Starts false, so every row uses the disabled colour until setItemEnable(true) is called.
     */
    private var itemEnable = false

    override fun convert(helper: BaseViewHolder, item: Int) {
        if(itemEnable){
            helper.setTextColor(R.id.tv_trade_auto_refresh_time,ColorUtils.getColor(R.color.common_text_slight_color))
        }else{
            helper.setTextColor(R.id.tv_trade_auto_refresh_time,ColorUtils.getColor(R.color.color_app_text_disable))
        }
        // The number is shown with a seconds suffix, so 15 reads as 15 followed by the seconds
        // unit.
        helper.setText(R.id.tv_trade_auto_refresh_time,item.toString()+"秒")
    }

    fun setItemEnable(isEnable:Boolean){
        this.itemEnable = isEnable
        notifyDataSetChanged()
    }
}

/*
 * Lists reservation-time options and marks the one equal to the stored current value.
 * setCurrentReserveTime changes that value and redraws every row so the mark moves.
 */
package com.fenlara.goweb3.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R

/**
 * 预留时间选择
 */
class TradingReserveTimeAdapter(listData: ArrayList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.recycle_item_trading_reseve_time, listData) {

    /**
     * The default of 30 matches the minutes option, so the 30 row starts marked.
     */
    private var mCurrentReserveTime = 30

    override fun convert(helper: BaseViewHolder, item: Int) {
        // Only 30 is shown as minutes. Every other value is shown as hours, so 2 reads as two
        // hours later.
        if(item == 30){
            helper.setText(R.id.tv_item_reserve_time,"30分钟后")
        }else{
            helper.setText(R.id.tv_item_reserve_time,item.toString()+"小时后")
        }
        // setVisible toggles between VISIBLE and INVISIBLE, so the tick keeps its space and rows
        // stay aligned.
        helper.setVisible(R.id.iv_item_reserve_time_choosed,item == mCurrentReserveTime)
    }

    /**
     * 设置当前预留时间
     */
    fun setCurrentReserveTime(currentReserveTime: Int){
        this.mCurrentReserveTime = currentReserveTime
        notifyDataSetChanged()
    }

}

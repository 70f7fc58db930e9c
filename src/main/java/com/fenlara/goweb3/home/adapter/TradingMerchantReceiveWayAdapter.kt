/*
 * Binds each receive-way option to a CheckBox with its name, optional left icon and checked state.
 * The checked state is taken from item.isCheck, so the selection is kept in the data.
 */
package com.fenlara.goweb3.home.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.model.OtcTradePayWayFilterEntity

/**
 * 收款方式选择
 */
class TradingMerchantReceiveWayAdapter(listData: ArrayList<OtcTradePayWayFilterEntity>) : BaseQuickAdapter<OtcTradePayWayFilterEntity, BaseViewHolder>(R.layout.recycle_item_trading_merchant_receive_way, listData) {

    override fun convert(helper: BaseViewHolder, item: OtcTradePayWayFilterEntity) {
        val wayView = helper.getView<CheckBox>(R.id.cb_trading_merchant_receive_pay)
        wayView.text = item.wayName
        val drawable = item.background
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size first, or it would draw with no size. A null background leaves no left icon.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        wayView.setCompoundDrawables(drawable,null,null,null)
        wayView.isChecked = item.isCheck
    }
}

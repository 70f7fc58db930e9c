/*
 * Binds each amount option to a CheckBox whose checked state is copied from item.isCheck on every
 * bind, so selection lives in the data list and changes need the item updated and the row redrawn.
 */
package com.fenlara.goweb3.home.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.mvp.data.TradeUserEmptyEntity

class TradingMerchantMoneyAdapter(listData: ArrayList<TradeUserEmptyEntity>) : BaseQuickAdapter<TradeUserEmptyEntity, BaseViewHolder>(R.layout.recycle_item_trading_merchant_money, listData) {

    override fun convert(helper: BaseViewHolder, item: TradeUserEmptyEntity) {
        val moneyView = helper.getView<CheckBox>(R.id.tv_trading_merchant_money)
        moneyView.text = item.money
        moneyView.isChecked = item.isCheck
    }
}

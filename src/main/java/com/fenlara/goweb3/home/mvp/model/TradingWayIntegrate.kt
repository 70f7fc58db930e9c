/*
 * Gives multi-item list adapters a view type through getItemType, kept apart from type, plus an
 * optional TradingWay.
 */
package com.fenlara.goweb3.home.mvp.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TradingWayIntegrate(
    private var itemType: Int,
    val type: Int,
    val tradingWay: TradingWay? = null
) : MultiItemEntity {

    override fun getItemType(): Int {
        return itemType
    }
}

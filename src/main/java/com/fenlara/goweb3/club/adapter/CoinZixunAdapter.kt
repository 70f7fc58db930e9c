/*
 * Renders month groups of coin news: each outer row shows the group's month label and hosts an
 * inner RecyclerView, which CoinZixunChildAdapter fills with that group's entries. Every bind
 * creates a new layout manager and a new child adapter for the nested list.
 */
package com.fenlara.goweb3.club.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.netease.nim.uikit.common.event.CoinDetailListData
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

class CoinZixunAdapter(val listData: ArrayList<CoinDetailListData>) :
    BaseQuickAdapter<CoinDetailListData, BaseViewHolder>(R.layout.recycle_item_coin_father_zixun, listData) {
    override fun convert(helper: BaseViewHolder, item: CoinDetailListData) {
        helper.setText(R.id.tv_coin_zixun_data, item.mouthStr)
        val rvChildren = helper.getView<RecyclerView>(R.id.rv_coin_zixun_data)
        rvChildren.layoutManager = LinearLayoutManager(mContext)
        // A null dataList becomes an empty list, so the inner list shows no rows.
        val coinZixunChildAdapter = CoinZixunChildAdapter(item.dataList ?: arrayListOf())
        coinZixunChildAdapter.bindToRecyclerView(rvChildren)
        // 1: round only the top side
        helper.getView<QMUIRelativeLayout>(R.id.qrl_bottom_radius).setRadius(ConvertUtils.dp2px(16f), 1)
        // Marking the holder non-recyclable keeps each row's nested list tied to its own group, so
        // it is not reused for another group.
        helper.setIsRecyclable(false)
    }
}

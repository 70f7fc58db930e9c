/*
 * Shows each monthly bill group as a row with its month label and a nested vertical list of that
 * month's entries. The nested list is drawn by VipFanliChildAdapter from the group's dataList.
 */
package com.fenlara.goweb3.vip

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R

class VipFanliListAdapter constructor(listData: ArrayList<VIPBalanceBillListData>) :
    BaseQuickAdapter<VIPBalanceBillListData, BaseViewHolder>(
        R.layout.recycle_item_vip_balance_bill,
        listData
    ) {

    override fun convert(helper: BaseViewHolder, item: VIPBalanceBillListData) {
        helper.setText(R.id.tv_recycle_vip_bill_mouth, item.mouthStr)
        val dataRv = helper.getView<RecyclerView>(R.id.rv_vip_wallet_bill_detail)
        // A new layout manager and child adapter are made on every bind, so a recycled row shows
        // only the current group's entries and none of the previous group's.
        dataRv.layoutManager = LinearLayoutManager(mContext)
        val childAdapter = VipFanliChildAdapter(item.dataList)
        childAdapter.bindToRecyclerView(dataRv)
        childAdapter.setOnItemClickListener { adapter, view, position ->
            val childItem = item.dataList[position]
        }
    }
}

/*
 * Each row shows one month group: the row's label gets the item's month text, and a nested
 * vertical list shows that month's dataList through a MineTeamDetailChildAdapter.
 */
package com.fenlara.goweb3.club.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.MineTeamDetailListData

class MineTeamDetailListAdapter(listData: ArrayList<MineTeamDetailListData>) : BaseQuickAdapter<MineTeamDetailListData, BaseViewHolder>(R.layout.recycle_item_home_wallet_usdt, listData) {

	override fun convert(helper: BaseViewHolder, item: MineTeamDetailListData) {
		helper.setText(R.id.tv_home_wallet_usdt_data, item.mouthStr)
		helper.getView<RecyclerView>(R.id.rv_home_wallet_usdt_child).apply {
			layoutManager = LinearLayoutManager(mContext)
			// The layout manager and child adapter are rebuilt on every bind, so a recycled row
			// never keeps the previous month's entries.
			MineTeamDetailChildAdapter(item.dataList).bindToRecyclerView(this)
		}
	}
}

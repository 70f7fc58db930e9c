/*
 * Binds month groups. Each group row shows its month string and hosts a nested list whose child
 * adapter draws that month's records. Tapping a child row opens the order detail screen through
 * the owning fragment.
 */
package com.fenlara.goweb3.vip

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R

class VipBalanceListAdapter(listData: ArrayList<VIPBalanceBillListData>) :
    BaseQuickAdapter<VIPBalanceBillListData, BaseViewHolder>(R.layout.recycle_item_vip_balance_bill, listData) {

    /**
     * Must be set through setFragment before any child row is tapped; otherwise the lateinit
     * access throws.
     */
    private lateinit var fragment: VipBalanceListFragment

    fun setFragment(walletBillFragment: VipBalanceListFragment) {
        this.fragment = walletBillFragment
    }

    override fun convert(helper: BaseViewHolder, item: VIPBalanceBillListData) {
        helper.setText(R.id.tv_recycle_vip_bill_mouth, item.mouthStr)

        (helper.getView<RecyclerView>(R.id.rv_vip_wallet_bill_detail)).apply {
            // A fresh layout manager and child adapter are built on every bind, so a recycled row
            // never keeps the previous month's records.
            layoutManager = LinearLayoutManager(mContext)

            val  billChildAdapter = VipBalanceChildAdapter(item.dataList)
            billChildAdapter.bindToRecyclerView(this)

            billChildAdapter.setOnItemClickListener { _, _, position ->
                val itemData = item.dataList[position]
                fragment.start(VipOrderDetailFragment.newInstance(itemData.id))
            }
        }
    }
}

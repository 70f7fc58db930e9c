/*
 * Lists wallet bill entries grouped by month, each row holding a nested RecyclerView that a fresh
 * WalletBillDetailAdapter fills with that month's entries. The isMBean flag goes to every nested
 * adapter. A tap on a nested entry with useType 14 opens its red packet detail through the host
 * HomeWalletCoinFragment. setFragment must run before any such tap, or reading the lateinit field
 * throws.
 */
package com.fenlara.goweb3.mine.mvp.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.ui.fragment.HomeWalletCoinFragment
import com.fenlara.goweb3.mine.entity.WalletBillListData
import com.fenlara.goweb3.mine.ui.fragment.RedPacketDetailFragment

import java.util.ArrayList

/**
 * Each item is one month: a label plus its own list of detail entries.
 */
class WalletBillAdapter(listData: ArrayList<WalletBillListData>) :
    BaseQuickAdapter<WalletBillListData, BaseViewHolder>(R.layout.recycle_item_wallet_bill, listData) {

    /**
     * Set only through setFragment. It is read only when a useType 14 entry is tapped.
     */
    private lateinit var fragment: HomeWalletCoinFragment
    /**
     * Copied into each nested detail adapter on bind.
     */
    private var isMBean = false
    override fun convert(helper: BaseViewHolder, item: WalletBillListData) {
        helper.setText(R.id.tv_recycle_wallet_bill_mouth, item.mouthStr)
        val recycler = helper.getView<RecyclerView>(R.id.rv_wallet_bill_detail)
        // A new layout manager and a new detail adapter are made on every bind. A recycled row
        // therefore never keeps the previous month's list or click listener.
        recycler.layoutManager = LinearLayoutManager(mContext)
        val walletBillDetailAdapter = WalletBillDetailAdapter(item.dataList)
        walletBillDetailAdapter.bindToRecyclerView(recycler)
        walletBillDetailAdapter.isMBean(isMBean)
        // position indexes item.dataList, the list held by the nested adapter, and item is the
        // month captured by this bind.
        walletBillDetailAdapter.setOnItemClickListener{ _,_,position ->
            val data = item.dataList[position]
            // Red packet entries open their detail page
            if(data.useType == 14){
                // Passes the entry's tradeNo and useType to the detail page and hands it to the
                // host fragment's start.
                fragment.start(RedPacketDetailFragment.newInstance(item.dataList[position].tradeNo, data.useType))
            }
        }
    }

    /**
     * Stores the host that opens red packet detail pages. Call it before entries can be tapped.
     */
    fun setFragment(walletBillFragment: HomeWalletCoinFragment){
        fragment = walletBillFragment
    }
}

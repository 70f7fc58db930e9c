/*
 * Shows wallet records grouped by month, where each row holds a month label and a nested
 * RecyclerView. Every bind gives that nested list a fresh child adapter over the group's dataList
 * and a tap listener. The listener reads the tapped record's useType to decide whether to open the
 * wallet detail screen through ARouter, passing the record as a serializable extra.
 */
package com.fenlara.goweb3.mine.mvp.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.netease.nim.uikit.common.event.HomeWalletRecodeListtData
import com.netease.nim.uikit.common.event.HomeWalletUSDTRecodeEntity
import java.io.Serializable

/**
 *    desc   : usdt列表适配器
 */
class HomeWalletRecodeListAdapter(listData: ArrayList<HomeWalletRecodeListtData>) : BaseQuickAdapter<HomeWalletRecodeListtData,
        BaseViewHolder>(R.layout.recycle_item_home_wallet_usdt, listData) {

    override fun convert(helper: BaseViewHolder, item: HomeWalletRecodeListtData) {
        helper.setText(R.id.tv_home_wallet_usdt_data, item.mouthStr)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_home_wallet_usdt_child)
        // The layout manager and child adapter are recreated on every bind because recycled rows
        // must switch to this group's records.
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter = HomeWalletRecodeListChildAdapter(item.dataList)
        adapter.bindToRecyclerView(recyclerView)
        // The lambda parameters shadow the outer adapter. position indexes item.dataList, the same
        // list given to the child adapter. Every entry must be a HomeWalletUSDTRecodeEntity and
        // Serializable, or the casts throw.
        adapter.setOnItemClickListener { adapter, view, position ->
            when ((item.dataList[position] as HomeWalletUSDTRecodeEntity).useType) {
                // Types 2, 3 and 4 open the same route with identical extras. Any other useType
                // matches no branch, so the tap does nothing.
                2 -> {
                    ARouter.getInstance()
                        .build("/home/wallet")
                        .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT_DETAIL")
                        .withSerializable("EXTRA_KEY_RECODE_ENTITY", item.dataList[position] as Serializable)
                        .navigation()
                }
                3 -> {
                    // records with status 6 open no detail page
                    if ((item.dataList[position] as HomeWalletUSDTRecodeEntity).status != 6) {
                        ARouter.getInstance()
                            .build("/home/wallet")
                            .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT_DETAIL")
                            .withSerializable("EXTRA_KEY_RECODE_ENTITY", item.dataList[position] as Serializable)
                            .navigation()
                    }
                }
                4 -> {
                    ARouter.getInstance()
                        .build("/home/wallet")
                        .withString("EXTRA_KEY_FRAGMENT", "HOME_WALLET_USDT_DETAIL")
                        .withSerializable("EXTRA_KEY_RECODE_ENTITY", item.dataList[position] as Serializable)
                        .navigation()
                }
            }
        }
    }
}

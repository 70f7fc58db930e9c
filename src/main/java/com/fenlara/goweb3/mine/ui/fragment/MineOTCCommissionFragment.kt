/*
 * Lists the user's OTC commission records in pages fetched through the injected presenter, with
 * pull-to-refresh and load-more handled by the SmartRefresh layout. Each request path records in
 * isLoadMore and currentPage which page it asked for and how. showLoadSuccess uses those fields
 * when a MineOTCInviteData arrives to clear or extend the list the adapter renders, and to end the
 * matching refresh animation.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.CommissionItemData
import com.fenlara.goweb3.mine.entity.MineOTCInviteData
import com.fenlara.goweb3.mine.mvp.adapter.MineOTCCommissionAdapter
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_mine_otc_commission.*

class MineOTCCommissionFragment : BaseSupportFragment<MinePresenter>(),  MineContract.View{
    // Set to true only for a load-more request, so the response is appended to the rows already
    // shown.
    private var isLoadMore = false
    private val inviteUsers = ArrayList<CommissionItemData>()
    // Shares the inviteUsers list, so rows change only through that list followed by
    // notifyDataSetChanged.
    private val adapter = MineOTCCommissionAdapter(inviteUsers)
    // One-based page last requested. It is reset to 1 by a refresh or retry and raised by
    // load-more.
    private var currentPage = 1
    companion object {
        fun newInstance(): MineOTCCommissionFragment = MineOTCCommissionFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(R.layout.fragment_mine_otc_commission, container, false)
        return contentView
    }

    override fun initData(savedInstanceState: Bundle?) {
        rv_mine_otc_commission.layoutManager = LinearLayoutManager(mContext)
        adapter.bindToRecyclerView(rv_mine_otc_commission)
        // Load-more is not offered while the rows don't fill the view.
        srl_otc_commission.setEnableLoadMoreWhenContentNotFull(false)
        srl_otc_commission.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                currentPage = 1
                mPresenter?.requestMineOTCInvite(currentPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                // The page advances before the request, so page 2 follows page 1.
                currentPage++
                mPresenter?.requestMineOTCInvite(currentPage)
            }

        })
        adapter.setEmptyView(R.layout.empty_common_list_slight)
        mPresenter?.requestMineOTCInvite(currentPage)
    }

    override fun showLoadSuccess(data: Any) {
        if(data is MineOTCInviteData){
            /*总共页数*/
          data.pagesTotal.let {
              // When the requested page equals the page total, for example 2 of 2, no further
              // load-more is offered.
              if (it==currentPage){
                  srl_otc_commission.finishLoadMoreWithNoMoreData()
              }
              // A first load or refresh replaces the rows, while a load-more keeps them and
              // appends.
              if (!isLoadMore) {
                  inviteUsers.clear()
                  srl_otc_commission.finishRefresh()
              } else {
                  srl_otc_commission.finishLoadMore()
              }

              inviteUsers.addAll(data.dataList)
              adapter.notifyDataSetChanged()
          }
        }
    }

    // This cast requires the fragment to be hosted by MineActivity.
    override fun showLoading() {
        (activity as MineActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MineActivity).hideLoading()
    }

    override fun showMessage(message: String) {
		CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {

        activity?.onBackPressed()
    }

    // Retries from page 1 as a fresh load, so the result replaces the list.
    override fun onConnectTimeOutRetryEvent() {
        isLoadMore = false
        currentPage = 1
        mPresenter?.requestMineOTCInvite(currentPage)
    }

}

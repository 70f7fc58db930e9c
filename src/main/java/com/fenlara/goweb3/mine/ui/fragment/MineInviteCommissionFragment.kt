/*
 * Shows the user's saved invite code, which is copied to the clipboard on tap, above a paged list
 * of invited users loaded through the injected presenter. Each request path (first load, refresh,
 * load-more, timeout retry) sets isLoadMore and currentPage before calling requestMineInvite.
 * showLoadSuccess then reads those two fields to either replace or extend the list that the
 * adapter shares.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.InviteUser
import com.fenlara.goweb3.mine.entity.MineInviteData
import com.fenlara.goweb3.mine.mvp.adapter.MineInviteAdapter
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
import kotlinx.android.synthetic.main.fragment_mine_invte_commission.*

class MineInviteCommissionFragment : BaseSupportFragment<MinePresenter>(),  MineContract.View{
    // Set to true only for a load-more request, so the response is appended and finishLoadMore is
    // called instead of finishRefresh.
    private var isLoadMore = false
    private val inviteUsers = ArrayList<InviteUser>()
    // The adapter wraps inviteUsers itself, so changes to that list appear after
    // notifyDataSetChanged.
    private val adapter = MineInviteAdapter(inviteUsers)
    // One-based page of the latest request, compared with the server's page total to find the last
    // page.
    private var currentPage = 1
    companion object {
        fun newInstance():MineInviteCommissionFragment{
            return MineInviteCommissionFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injection fills mPresenter, which every request below calls with a null-safe call.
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
        val contentView = inflater.inflate(R.layout.fragment_mine_invte_commission, container, false)
        return contentView
    }

    override fun initData(savedInstanceState: Bundle?) {
        rvInvite.layoutManager = LinearLayoutManager(mContext)
        adapter.bindToRecyclerView(rvInvite)
        srl.setEnableLoadMoreWhenContentNotFull(false)
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                currentPage = 1
                mPresenter?.requestMineInvite(currentPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                // Moves to the next page before the response arrives, so page 1 becomes 2.
                currentPage = ++currentPage
                mPresenter?.requestMineInvite(currentPage)
            }

        })
        adapter.setEmptyView(R.layout.empty_common_list_slight)
        // The tap handler copies whatever code this shows.
        tvInviteCode.text = SPUtils.getInstance().getString("SP_INVITE_CODE")
        tvInviteCode.setOnClickListener {
            ClipboardUtils.copyText(tvInviteCode.text.toString())
           showMessage(getString(R.string.copy_success))

        }
        mPresenter?.requestMineInvite(currentPage)
    }

    override fun showLoadSuccess(data: Any) {
        if(data is MineInviteData){
            /*总共页数*/
          data.pagesTotal.let {
              // Reaching the last page turns off further load-more. For example, pagesTotal 3 with
              // page 3 stops it, and so does a refresh where pagesTotal is 1.
              if (it==currentPage){
                  srl.finishLoadMoreWithNoMoreData()
              }
              // A first load or refresh drops the old rows before the new page is added, while a
              // load-more keeps them.
              if (!isLoadMore) {
                  inviteUsers.clear()
                  srl.finishRefresh()
              } else {
                  srl.finishLoadMore()
              }

              inviteUsers.addAll(data.dataList)
              adapter.notifyDataSetChanged()
          }

        }

    }

    // The host must be a MineActivity, because any other host throws ClassCastException here.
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
        mPresenter?.requestMineInvite(currentPage)
    }
}

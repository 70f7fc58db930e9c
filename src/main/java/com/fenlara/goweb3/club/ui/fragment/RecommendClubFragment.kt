/*
 * Shows a list of recommended clubs, with search, club detail, join navigation and copying of a
 * club's number. Dagger fills the adapter, the backing list and the presenter in
 * setupFragmentComponent before initData binds the views and asks the presenter for page pageNo.
 * The presenter answers through the View callbacks: showLoadSuccess decides whether the empty view
 * appears, hideLoading reopens load-more, and killMyself marks the list as having no more data.
 * Item clicks read from the injected data list by adapter position.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.ClipboardUtils
import com.fenlara.goweb3.club.adapter.RecommendClubAdapter
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.RecommendClubRequest
import com.fenlara.goweb3.club.mvp.data.RecommendClubResult
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.club.ui.activity.ClubDetailActivity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject

class RecommendClubFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    companion object {
        fun newInstance() = RecommendClubFragment()
    }


    /**
     * Injected rather than constructed, so it can only be used after setupFragmentComponent has
     * run.
     */
    @Inject
    lateinit var adapter: RecommendClubAdapter

    /**
     * The item handlers and showLoadSuccess read this list, so its indexes are expected to match
     * the adapter rows.
     */
    @Inject
    lateinit var data:ArrayList<RecommendClubResult>

    /**
     * Built in initData from the page number current at that moment; later changes to pageNo do
     * not alter it.
     */
    private lateinit var requestBody: RecommendClubRequest

    /**
     * Starts at 1, and showLoadSuccess treats page 1 as the first load when it decides on the
     * empty view.
     */
    var pageNo = 1

    /**
     * Builds ClubModule with this fragment as the contract view, which fills the injected fields.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
                .builder()
                .appComponent(appComponent)
                .clubModule(ClubModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater,container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recommend_club, container,false)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Pushes the top bar below the status bar by adding the status bar height as a top margin.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.top));
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.string_recommend_club)
        requireView().findViewById<QMUIRelativeLayout>(R.id.search).setOnClickListener { start(SearchClubFragment.newInstance()) }

        requireView().findViewById<RecyclerView>(R.id.rvClub).layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvClub))
        adapter.setEmptyView(R.layout.empty_common_list_slight)
        // The empty view is attached but kept hidden so it does not flash before the first
        // response arrives.
        adapter.isUseEmpty(false)

        requestBody = RecommendClubRequest(pageNo)
        mPresenter?.requestRecommendClubList(requestBody)

        // Load-more stays off while the list does not fill the screen.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMoreWhenContentNotFull(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Closes the refresh indicator after 2000 ms and reports success; no request is
                // sent here.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh(2000, true)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The third argument marks the list as having no more data when load-more closes
                // after 2000 ms.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(2000, true, true)
            }
        })

        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, ClubDetailActivity::class.java)
            // Passes the club id under CLUB_ID for the detail screen to read.
            intent.putExtra("CLUB_ID", data[position].clubId)
            requireActivity().startActivity(intent)

        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.btnJoin -> start(ApplyClubNoteFragment.newInstance(data[position].clubId))
                R.id.tvClubId -> {
                    // Copies the club number, not the club id, then confirms with a toast.
                    ClipboardUtils.copyText(data[position].clubNo)
                    CommonUtil.showDarkToasty(requireContext(),getString(R.string.string_user_id_copy_done))
                }
            }
        }

    }

    override fun killMyself() {
        // Ends any running load-more and marks the footer as having no more data, so later pulls
        // are refused.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
    }

    override fun hideLoading() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
        // Turns load-more back on after each response.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMore(true)
    }
    override fun showLoadSuccess() {
        // If page 1 comes back empty, data is empty and pageNo is 1, so the empty view appears; if
        // data has items, it stays hidden.
        if (data.isEmpty() && pageNo == 1) {
            adapter.isUseEmpty(true)
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }
}

/*
 * Shows a paged, pull-to-refresh list of commission exchange records. A refresh, a load-more or a
 * timeout retry asks the presenter for one page number, and showLoadSuccess merges that page into
 * inviteUsers, which the adapter displays. isLoadMore and currentPage are set before each request
 * and read when its result arrives, so they must describe the request in flight. Only results of
 * type MineCommissionExchangeResult are handled, and anything else is ignored.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.fenlara.goweb3.mine.entity.MineCommissionExchangeEntity
import com.fenlara.goweb3.mine.entity.MineCommissionExchangeResult
import com.fenlara.goweb3.mine.mvp.adapter.CommissionExchangeAdapter
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.blankj.utilcode.util.BarUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MineExchangeChildFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    companion object {
        fun newInstance(): MineExchangeChildFragment {
            val fragment = MineExchangeChildFragment()
            return fragment
        }
    }

    /**
     * True while the pending request is fetching an extra page. False means its result replaces
     * the whole list.
     */
    private var isLoadMore = false

    private val inviteUsers: ArrayList<MineCommissionExchangeEntity> = arrayListOf()

    /**
     * The adapter holds this same list instance, so changes to inviteUsers show after
     * notifyDataSetChanged.
     */
    private val adapter = CommissionExchangeAdapter(inviteUsers)

    /**
     * Page number of the latest request, starting at 1.
     */
    private var currentPage = 1

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(MineModule(this)).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mine_otc_commission, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Shown as a page of its own under the translucent status bar: the list starts below it.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<SmartRefreshLayout>(R.id.srl_otc_commission))

        requireView().findViewById<RecyclerView>(R.id.rv_mine_otc_commission).layoutManager = LinearLayoutManager(mContext)
        adapter.bindToRecyclerView(requireView().findViewById(R.id.rv_mine_otc_commission))
        // Load-more stays off while the rows do not fill the screen.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_otc_commission).setEnableLoadMoreWhenContentNotFull(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_otc_commission).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                // Resetting to page 1 means the result clears the list instead of adding to it.
                currentPage = 1
                mPresenter?.requestCommissionExchangeRecode(currentPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                // Incremented before the request. For example, with pages 1 and 2 shown, load-more
                // asks for page 3.
                currentPage++
                mPresenter?.requestCommissionExchangeRecode(currentPage)
            }
        })

        adapter.setEmptyView(R.layout.empty_common_list_slight)
        // The first load requests page 1 through the same path as a refresh.
        mPresenter?.requestCommissionExchangeRecode(currentPage)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun showLoadSuccess(data: Any) {
        if (data is MineCommissionExchangeResult) {
            val result = data
            // Checks only for equality with the requested page. With pagesTotal 3, the reply to
            // page 3 marks the list as having no more data.
            if (result.pagesTotal == currentPage) requireView().findViewById<SmartRefreshLayout>(R.id.srl_otc_commission).finishLoadMoreWithNoMoreData()
            if (!isLoadMore) {
                // A refresh result clears the old rows before the new ones are added.
                inviteUsers.clear()
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_otc_commission).finishRefresh()
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_otc_commission).finishLoadMore()
            }
            // Rows are appended in both cases, after the clear when the result is a refresh.
            inviteUsers.addAll(result.dataList)
            adapter.notifyDataSetChanged()
        }
    }
    /**
     * @param intent 用于启动下一个Activity的 intent
     */
    override fun launchActivity(intent: Intent) {

    }

    override fun killMyself() {
        activity?.onBackPressed()
    }

    /**
     * After a connect timeout, loading restarts from page 1 as a refresh.
     */
    override fun onConnectTimeOutRetryEvent() {
        isLoadMore = false
        currentPage = 1
        mPresenter?.requestCommissionExchangeRecode(currentPage)
    }
}

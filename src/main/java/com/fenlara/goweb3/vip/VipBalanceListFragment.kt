/*
 * Shows the paged VIP spending list. Dagger injects the tip dialog, the list and the month-group
 * adapter. initData sets up the title bar, binds the list, asks the presenter for page 1 and then
 * hands itself to the adapter for child-row navigation. Pull-to-refresh resets to page 1 and
 * load-more advances the page. The launchActivity, killMyself and showLoadFailed view callbacks
 * only end the refresh indicators or roll back the page.
 */
package com.fenlara.goweb3.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

class VipBalanceListFragment : BaseSupportFragment<VipPresenter>(), VipContract.View {
    companion object {
        fun newInstance(): VipBalanceListFragment {
            return VipBalanceListFragment()
        }
    }

    @Inject
    lateinit var mQMUITipDialog: QMUITipDialog

    @Inject
    lateinit var rvBilList: ArrayList<VIPBalanceBillListData>
    /**
     * 1-based page number sent with every request.
     */
    var pageNo: Int = 1

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Has to run before initData, because the lateinit fields used there are filled by this
        // injection.
        DaggerVipComponent
            .builder()
            .appComponent(appComponent)
            .vipModule(VipModule(this))
            .build()
            .inject(this)
    }

    override fun initView(layoutInflater: LayoutInflater, container: ViewGroup?, paramBundle: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_vip_balance_list, null)
    }

    @Inject
    lateinit var walletBillAdapter: VipBalanceListAdapter

    override fun initData(paramBundle: Bundle?) {
        // Pushes the title bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "消费明细"
        initRecycleView()
        // mPresenter is nullable, so the request is silently skipped when no presenter was
        // injected.
        mPresenter?.requestVipExchangeRecode(pageNo)
        walletBillAdapter.setFragment(this)
    }

    private fun initRecycleView() {
        (requireView().findViewById<RecyclerView>(R.id.rv_vip_balance_list)).layoutManager = LinearLayoutManager(mContext)
        (walletBillAdapter).bindToRecyclerView((requireView().findViewById(R.id.rv_vip_balance_list)))

        (requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list)).setOnRefreshListener {
            // Refresh always restarts from the first page.
            pageNo = 1
            mPresenter?.requestVipExchangeRecode(pageNo)
        }

        (requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list)).setOnLoadMoreListener {
            // pageNo is advanced before the request; showLoadFailed rolls it back if the request
            // fails.
            pageNo++
            mPresenter?.requestVipExchangeRecode(pageNo)
        }
    }

    override fun getCtx(): Context {
        return requireContext()
    }

    /**
     * The intent is ignored; this callback only stops both the refresh and load-more indicators.
     */
    override fun launchActivity(prepare: Intent) {
        (requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list)).finishRefresh()
        (requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list)).finishLoadMore()
    }

    /**
     * Ends load-more and marks the list as having no more data, so the footer stops offering
     * further pages.
     */
    override fun killMyself() {
        (requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list)).finishLoadMore()
        (requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list)).finishLoadMoreWithNoMoreData()
    }

    /**
     * A failed request: a failed later page is asked for again by the next load-more.
     */
    override fun showLoadFailed() {
        // For example, a failed page 3 drops pageNo back to 2, so the next load-more asks for 3
        // again; a failure on page 1 leaves it at 1.
        if (pageNo > 1) pageNo--
        (requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list)).finishLoadMore(false)
    }

    override fun showLoading() {
        mQMUITipDialog.show()
    }

    override fun hideLoading() {
        mQMUITipDialog.dismiss()
    }

    override fun showMessage(message: String) {
        CommonUtil.showWhiteToasty(requireContext(), message)
    }

}

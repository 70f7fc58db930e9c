/*
 * Shows a paged points-detail list and drives it through the presenter with a page counter.
 * SmartRefreshLayout pull-to-refresh resets the counter to 1, and load-more advances it before
 * each requestVipFanliRecode call. The presenter reports back through the view callbacks:
 * launchActivity ends both loading states, killMyself marks the end of the data, and
 * showLoadFailed undoes the page advance. Dagger must inject the list, dialog and adapter before
 * any of this runs.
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

class VipFanliListFragment : BaseSupportFragment<VipPresenter>(), VipContract.View {
    /**
     * Page sent with each request. It only starts at or resets to 1, and showLoadFailed never
     * takes it below 1.
     */
    var pageNo: Int = 1
    @Inject
    lateinit var mFanLiList: ArrayList<VIPBalanceBillListData>

    @Inject
    lateinit var mQMUITipDialog: QMUITipDialog

    @Inject
    lateinit var mVipFanliListAdapter: VipFanliListAdapter

    /**
     * Builds the component with this fragment as the view. VipModule calls getCtx while making the
     * loading dialog, so the fragment must be attached to a context when injection happens.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerVipComponent
            .builder()
            .appComponent(appComponent)
            .vipModule(
                VipModule(this)
            )
            .build().inject(this)
    }

    companion object {
        fun newInstance(): VipFanliListFragment {
            return VipFanliListFragment()
        }
    }

    override fun initView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The view is inflated with a null parent, so root layout params are not resolved against
        // the container.
        return layoutInflater.inflate(R.layout.fragment_vip_balance_list, null)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status bar height so it sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "积分明细"
        // The list and its refresh listeners are set up before the first page is requested.
        // Nothing is requested if mPresenter is null.
        initRecycleView()
        mPresenter?.requestVipFanliRecode(pageNo)
    }

    private fun initRecycleView() {
        requireView().findViewById<RecyclerView>(R.id.rv_vip_balance_list).layoutManager =
            LinearLayoutManager(mContext)
        // bindToRecyclerView attaches the injected adapter to the RecyclerView that was just given
        // its layout manager.
        mVipFanliListAdapter.bindToRecyclerView(requireView().findViewById(R.id.rv_vip_balance_list))
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list)
            .setOnRefreshListener {
                // Pull-to-refresh always starts over from the first page.
                pageNo = 1
                mPresenter?.requestVipFanliRecode(pageNo)
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list)
            .setOnLoadMoreListener {
                // pageNo is advanced before the request; showLoadFailed rolls it back if the
                // request fails.
                pageNo++
                mPresenter?.requestVipFanliRecode(pageNo)
            }
    }

    /**
     * VipModule uses this context to build the loading dialog, so it throws if the fragment has no
     * context.
     */
    override fun getCtx(): Context {
        return requireContext()
    }

    override fun launchActivity(intent: Intent) {
        //结束刷新和加载状态
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list).finishLoadMore()
    }

    override fun killMyself() {
        //无更多内容
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list)
            .finishLoadMore()
        // The footer switches to its no-more-data state, and further load-more is not triggered
        // from it.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list)
            .finishLoadMoreWithNoMoreData()
    }

    /**
     * A failed request: a failed later page is asked for again by the next load-more.
     */
    override fun showLoadFailed() {
        // Example: a load-more for page 3 fails, pageNo drops to 2, and the next load-more asks
        // for page 3 again. A failure on page 1 leaves it at 1.
        if (pageNo > 1) pageNo--
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_vip_balance_list).finishLoadMore(false)
    }

    override fun showLoading() {
        // The dialog comes from VipModule.provideQMUITipDialog.
        mQMUITipDialog.show()
    }

    override fun hideLoading() {
        mQMUITipDialog.dismiss()
    }

    override fun showMessage(message: String) {
        CommonUtil.showWhiteToasty(requireContext(), message)
    }

    override fun onConnectTimeOutRetryEvent() {
        // A timeout retry reloads from the first page, not from the page that failed.
        pageNo = 1
        mPresenter?.requestVipFanliRecode(pageNo)
    }
}

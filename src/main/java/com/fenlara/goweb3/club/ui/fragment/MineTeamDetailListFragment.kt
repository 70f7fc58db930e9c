/*
 * Shows a paged, pull-to-refresh list of team detail entries under a "total performance" title.
 * Dagger injects the presenter, a list and the adapter through ClubComponent, with this fragment
 * as the ClubModule view. initData binds the adapter to the RecyclerView and asks the presenter
 * for page 1, and the refresh layout's callbacks change pageNo and request again. The presenter
 * answers through the view callbacks: hideLoading closes whichever gesture is running and turns
 * both gestures back on, while killMyself marks the end of the data.
 */
package com.fenlara.goweb3.club.ui.fragment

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
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.adapter.MineTeamDetailAdapter
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.mine.entity.MineTeamDetailEntity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import javax.inject.Inject

class MineTeamDetailListFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    /**
     * Page to request next: it starts at 1, goes back to 1 on pull-to-refresh and rises by one per
     * load-more, so after two load-mores it is 3.
     */
    private var pageNo = 1
    /**
     * Null until initData creates it; until then showLoading and hideLoading skip the dialog
     * through the safe call.
     */
    private var mTipDialog: QMUITipDialog? = null

    private fun iniQmuiLoadDialog() {
        mTipDialog = requireContext().showGifLoadingDialog()
    }

    companion object {
        fun newInstance(): MineTeamDetailListFragment {
            return MineTeamDetailListFragment()
        }
    }

    /**
     * Set by inject() in setupFragmentComponent; reading either lateinit field before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mMineTeamDetailList: ArrayList<MineTeamDetailEntity?>

    @Inject
    lateinit var mineMineTeamDetailAdapter: MineTeamDetailAdapter

    /**
     * Passes this fragment to ClubModule as the view, so the presenter's callbacks reach this
     * class, then fills mPresenter and the two injected fields.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
                .builder()
                .appComponent(appComponent)
                .clubModule(ClubModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mine_team_detail, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        iniQmuiLoadDialog()
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<TextView>(R.id.tvTitle).text = StringUtils.getString(R.string.total_performance)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            // Goes through the back dispatcher so registered callbacks and the fragment stack
            // handle back, instead of finishing the activity.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        requireView().findViewById<RecyclerView>(R.id.rv_mine_team_detail).layoutManager = LinearLayoutManager(requireContext())
        mineMineTeamDetailAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_mine_team_detail))
        // The adapter shows this layout whenever it holds no items, for example an empty first
        // page.
        mineMineTeamDetailAdapter.setEmptyView(R.layout.empty_common_list)
        mPresenter?.requestCommissionBiliDetail(pageNo)
        // Stops load-more from firing when the rows do not fill the screen, such as a first page
        // of three items.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_mine_team_level_list).setEnableLoadMoreWhenContentNotFull(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_mine_team_level_list).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Blocks load-more while a refresh is in flight so two requests cannot overlap;
                // hideLoading turns it back on.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_mine_team_level_list).setEnableLoadMore(false)
                pageNo = 1
                mPresenter?.requestCommissionBiliDetail(pageNo)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The mirror of onRefresh: refresh stays off until hideLoading, so a reset to page
                // 1 cannot overlap a next-page request.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_mine_team_level_list).setEnableRefresh(false)
                pageNo++
                mPresenter?.requestCommissionBiliDetail(pageNo)
            }

        })
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Uses a light status bar while this page is on top; onSupportInvisible switches back to
        // dark mode when it leaves.
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun showLoading() {
        mTipDialog?.show()
    }

    override fun hideLoading() {
        // Ends whichever of refresh or load-more is running and re-enables both gestures that
        // onRefresh and onLoadMore switched off.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_mine_team_level_list).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_mine_team_level_list).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_mine_team_level_list).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_mine_team_level_list).setEnableLoadMore(true)
        mTipDialog?.dismiss()
    }

    override fun killMyself() {
        // Ends paging: it stops the load-more animation and puts the layout into its no-more-data
        // state, so load-more no longer triggers.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_mine_team_level_list).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_mine_team_level_list).finishLoadMoreWithNoMoreData()
    }
}

/*
 * Shows the paged list of exchange commission details and asks the presenter for one page at a
 * time by page number. The Dagger injection in setupFragmentComponent supplies the adapter before
 * initData binds it to the RecyclerView and requests page 1. Pull-to-refresh resets the page to 1,
 * and pull-up adds one to it. Each gesture disables the opposite gesture until hideLoading ends
 * both animations and turns both gestures back on. killMyself ends a load-more and marks the list
 * as having no more data.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.adapter.MineTeamDetailListAdapter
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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_mine_exchange_team_detail.*

import javax.inject.Inject

class MineExchangeTeamDetailFragment : BaseSupportFragment<ClubPresenter>(),
    ClubContract.View {
    /**
     * Both injected fields are filled by the inject call in setupFragmentComponent, so nothing may
     * read them before that call runs.
     */
    @Inject
    lateinit var mMineTeamDetailList: ArrayList<MineTeamDetailEntity>
    @Inject
    lateinit var mineMineTeamDetailAdapter: MineTeamDetailListAdapter
    /**
     * Holds the page number of the latest request, where 1 is the first page. A refresh sets it
     * back to 1, and each load-more adds one, so two load-mores after the first load request page
     * 3.
     */
    private   var pageNo      = 1
    private var mTipDialog: QMUITipDialog? = null
    /**
     * Must run before showLoading. Until it runs, mTipDialog is null and showLoading shows
     * nothing.
     */
    private fun iniQmuiLoadDialog() {
        mTipDialog = requireContext().showGifLoadingDialog()
    }

    companion object {
        fun newInstance(): MineExchangeTeamDetailFragment {
            return MineExchangeTeamDetailFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mine_exchange_team_detail,container,false)
    }

    override fun killMyself() {
        srl_mine_exchange_team_detail.finishLoadMore()
        // Marking no more data stops the layout from triggering further load-more requests, so the
        // list stays at its current page.
        srl_mine_exchange_team_detail.finishLoadMoreWithNoMoreData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        iniQmuiLoadDialog()

        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        tvTitle.text = StringUtils.getString(R.string.string_commission_detail)
        ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        rv_mine_exchange_team_detail.layoutManager = LinearLayoutManager(requireContext())
        mineMineTeamDetailAdapter.bindToRecyclerView(rv_mine_exchange_team_detail)
        mineMineTeamDetailAdapter.setEmptyView(R.layout.empty_common_list)
        // Loads page 1 as soon as the list is bound, so the empty view only appears if that page
        // has no rows.
        mPresenter?.requestExchangeCommissionDetail(pageNo)


        // Pull-up loading stays off while the list does not fill the screen, so a short first page
        // cannot trigger a request for page 2.
        srl_mine_exchange_team_detail.setEnableLoadMoreWhenContentNotFull(false)
        srl_mine_exchange_team_detail.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Load-more is turned off during a refresh so the two requests cannot overlap and
                // change pageNo against each other. hideLoading turns it back on.
                srl_mine_exchange_team_detail.setEnableLoadMore(false)
                pageNo = 1
                mPresenter?.requestExchangeCommissionDetail(pageNo)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Refresh is turned off for the same reason while a later page loads, which keeps
                // a refresh from resetting pageNo mid-request.
                srl_mine_exchange_team_detail.setEnableRefresh(false)
                pageNo += 1
                mPresenter?.requestExchangeCommissionDetail(pageNo)
            }
        })
    }
    override fun onSupportVisible() {
        super.onSupportVisible()
        // The status bar uses light mode while this page is on screen and switches back to dark
        // mode when the page is hidden.
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(),message)
    }

    override fun showLoading() {
        mTipDialog?.show()
    }

    override fun hideLoading() {
        // Ends whichever refresh or load-more animation is running and restores both gestures that
        // onRefresh and onLoadMore turned off.
        srl_mine_exchange_team_detail.finishRefresh()
        srl_mine_exchange_team_detail.finishLoadMore()
        srl_mine_exchange_team_detail.setEnableRefresh(true)
        srl_mine_exchange_team_detail.setEnableLoadMore(true)
        mTipDialog?.dismiss()
    }

}

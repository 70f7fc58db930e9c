/*
 * Shows one team member's paged third-level list, with a header holding a total amount and a
 * percentage. initData reads the member entity and the amount from the arguments, binds the
 * injected adapter to the RecyclerView, and asks the presenter for page 1 of the list and for the
 * total. Pull-to-refresh goes back to page 1 and load-more moves to the next page, and only one of
 * the two gestures is enabled at a time. The presenter answers through the ClubContract.View
 * callbacks: hideLoading ends and re-enables both gestures, onGetServerEntity fills in the
 * percentage, and killMyself marks the list as exhausted.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.adapter.MineExchangeTeamThirdLevelAdapter
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.mine.entity.MineTeamListEntity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_mine_exchange_team_third_level.*

class MineExchangeTeamThirdLevelFragment: BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    @Inject
    lateinit var mList: ArrayList<MineTeamListEntity>
    @Inject
    lateinit var mMineExchangeTeamThirdLevelAdapter: MineExchangeTeamThirdLevelAdapter

    private var mTipDialog: QMUITipDialog? = null
    // Sent as the page of every list request; refresh resets it to 1 and each load-more adds one.
    private var pageNo: Int = 1
    // Kept when the arguments have no "totalAmount" entry.
    private var totalAmount: String = "0"
    private lateinit var mineTeamEntity: MineTeamListEntity

    private fun iniQmuiLoadDialog() {
        mTipDialog = showGifLoadingDialog(requireContext())
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent.builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_mine_exchange_team_third_level, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was built without arguments, so it must be
        // created through newInstance.
        mineTeamEntity = requireArguments().getSerializable("mineTeamEntity") as MineTeamListEntity
        totalAmount = requireArguments().getString("totalAmount", totalAmount)
        iniQmuiLoadDialog()
        // Pushes the header view below the status bar by adding a top margin of the status bar's
        // height.
        BarUtils.addMarginTopEqualStatusBarHeight(top)
        tv_one_level_number.text = "|（$totalAmount）"
        tv_third_level_title.text = mineTeamEntity.nickname.toString()
        ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        rv_exchange_third_level.layoutManager = LinearLayoutManager(requireContext())
        mMineExchangeTeamThirdLevelAdapter.bindToRecyclerView(rv_exchange_third_level)
        mMineExchangeTeamThirdLevelAdapter.setEmptyView(R.layout.empty_common_list_slight)
        // Both requests are keyed by the member's username; the list starts at page 1.
        mPresenter?.requestMineExchangeThirdTeamIList(pageNo, mineTeamEntity.username)
        mPresenter?.requestMineExchangeThirdTotal(mineTeamEntity.username)
        // No load-more while the list is shorter than the screen.
        srl_exchange_third_level.setEnableLoadMoreWhenContentNotFull(false)
        srl_exchange_third_level.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Load-more stays off while a refresh runs, so the two requests cannot change
                // pageNo at the same time; hideLoading turns it back on.
                srl_exchange_third_level.setEnableLoadMore(false)
                pageNo = 1
                mPresenter?.requestMineExchangeThirdTeamIList(pageNo, mineTeamEntity.username)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Refresh stays off during load-more for the same reason.
                srl_exchange_third_level.setEnableRefresh(false)
                // Incremented before the request, so after page 1 the first load-more asks for
                // page 2.
                pageNo++
                mPresenter?.requestMineExchangeThirdTeamIList(pageNo, mineTeamEntity.username)
            }
        })
    }

    companion object {
        /**
         * mineTeamEntity and totalAmount are kept in the arguments, from which initData reads them,
         * also when the fragment is recreated.
         */
        fun newInstance(userName: MineTeamListEntity, totalAmount: String) = MineExchangeTeamThirdLevelFragment().apply {
            arguments = Bundle().apply { putSerializable("mineTeamEntity", userName); putString("totalAmount", totalAmount) }
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun showLoading() {
        mTipDialog?.show()
    }

    override fun hideLoading() {
        srl_exchange_third_level.finishRefresh()
        srl_exchange_third_level.finishLoadMore()
        // Both gestures are re-enabled here after the listener disabled one of them.
        srl_exchange_third_level.setEnableLoadMore(true)
        srl_exchange_third_level.setEnableRefresh(true)
        mTipDialog?.dismiss()
    }

    override fun onGetServerEntity(data: Any) {
        if (data is Double) {
            // Only a Double result is handled and any other type is ignored; the value is divided
            // by 100 before formatting, so 1250.0 is formatted as 12.5.
            tv_third_level_title2.text = "（${transformPriceByDecimalFormat(data.toFloat() / 100)}%）"
        }
    }

    override fun killMyself() {
        srl_exchange_third_level.finishLoadMore()
        // Stops the load-more animation and puts the layout into its no-more-data state, which
        // blocks further load-more for this list.
        srl_exchange_third_level.finishLoadMoreWithNoMoreData()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Light status bar mode while the fragment is visible; it switches back to dark mode when
        // the fragment is hidden.
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
    }

}

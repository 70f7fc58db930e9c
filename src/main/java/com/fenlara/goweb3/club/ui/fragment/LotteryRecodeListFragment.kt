/*
 * Shows a paged list of either world cup history records or lottery withdraw records, picked by
 * the "type" argument. Dagger injects the presenter, the backing list and the adapter. initData
 * binds the adapter once and wires load-more to request the next page. Becoming visible
 * re-requests the current page, and a RefreshEvent restarts from page 1. The presenter-facing
 * callbacks below drive the refresh layout and the loading dialog, which initData must create
 * before showLoading is called.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.adapter.LotteryRecodeListAdapter
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.data.LotteryRechargeRecodeListEntity
import com.fenlara.goweb3.club.mvp.data.RefreshEvent
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_world_cup_coin_history.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class LotteryRecodeListFragment: BaseSupportFragment<ClubPresenter>(), ClubContract.View {
    companion object {
        fun newInstance(type: Int): LotteryRecodeListFragment {
            val instance = LotteryRecodeListFragment()
            // initData reads this "type" key back with getInt, so a fragment built without it
            // falls back to 0, the world cup list.
            instance.arguments = Bundle().apply { putInt("type", type) }
            return instance
        }
    }

    // 0 = world cup history records, otherwise withdraw records
    private var mType = 0
    /**
     * Load-more adds one before requesting, refreshData resets it to 1, and onSupportVisible
     * requests whatever page is current.
     */
    private var pageNo = 1
    lateinit var loadingDialog: QMUITipDialog

    @Inject
    lateinit var mLotteryRechargeRecodeList: ArrayList<LotteryRechargeRecodeListEntity>

    @Inject
    lateinit var mLotteryRecodeListAdapter: LotteryRecodeListAdapter
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering here lets onRefreshEvent receive RefreshEvent posts.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_world_cup_coin_history, container, false)
    }

    private fun iniQmuiLoadDialog() {
        loadingDialog = this.requireContext().showGifLoadingDialog()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mType = requireArguments().getInt("type")
        iniQmuiLoadDialog()
        // The null check binds the adapter and layout manager only once, even when initData runs
        // again on the same view.
        if (rv_world_cop_history.adapter == null) {
            rv_world_cop_history.layoutManager = LinearLayoutManager(requireContext())
            mLotteryRecodeListAdapter.bindToRecyclerView(rv_world_cop_history)
            // Only type 1 switches the adapter into withdraw mode.
            mLotteryRecodeListAdapter.isWithDrawType(mType == 1)
        }
        // Load-more stays off while the list does not yet fill the screen.
        srl_world_cop_history.setEnableLoadMoreWhenContentNotFull(false)
        srl_world_cop_history.setOnLoadMoreListener {
            pageNo += 1
            if ( mType == 0) {
                mPresenter?.requestWorldCupHistoryList(pageNo)
            } else {
                mPresenter?.requestLotteryWithdrawRecodeList(pageNo)
            }
        }
    }

    @Subscriber
    fun onRefreshEvent(event: RefreshEvent) {
        // Goes back to page 1 of whichever list mType selects.
        refreshData()
    }

    override fun onSupportVisible() {
        if (mType == 0) {
            mPresenter?.requestWorldCupHistoryList(pageNo)
        } else {
            mPresenter?.requestLotteryWithdrawRecodeList(pageNo)
        }
    }

    /**
     * Ends the pending load-more and marks the list as having no more data, so the footer stops
     * asking for further pages.
     */
    override fun killMyself() {
        srl_world_cop_history.finishLoadMore()
        srl_world_cop_history.finishLoadMoreWithNoMoreData()
    }

    fun refreshData() {
        pageNo = 1
        if (mType == 0) {
            mPresenter?.requestWorldCupHistoryList(pageNo)
        } else {
            mPresenter?.requestLotteryWithdrawRecodeList(pageNo)
        }
    }

    override fun showMessage(message: String) {
        // An empty message is replaced with the generic failure string.
        if (message.isNotEmpty()) {
            CommonUtil.showDarkToasty(this.requireContext(), message)
        } else {
            CommonUtil.showDarkToasty(this.requireContext(), StringUtils.getString(R.string.string_handler_failed))
        }
    }

    override fun showLoading() {
        // Closes any open load-more footer before the dialog appears.
        srl_world_cop_history.finishLoadMore()
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }
}

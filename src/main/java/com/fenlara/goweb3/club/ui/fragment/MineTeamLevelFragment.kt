/*
 * Shows a paged list of team members with pull-to-refresh and load-more, and lets the user set a
 * commission ratio for some members through a dialog. Dagger supplies the presenter, the adapter
 * and the row list. initData wires up the title bar, the list and the refresh layout, then asks
 * the presenter for page 1. The presenter answers through the ClubContract.View callbacks:
 * showLoading and hideLoading drive the loading dialog and re-enable the refresh gestures, and
 * killMyself ends paging. pageNo is shared state: a refresh or a saved commission setting resets
 * it to 1, and load-more advances it before each request.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.adapter.MineTeamLevelAdapter
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.mine.entity.CommissionBiliSettingRequest
import com.fenlara.goweb3.mine.entity.MineTeamListEntity
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_mine_team_level.*

class MineTeamLevelFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    // Created at the start of initData, before the first request; until then the null-safe calls
    // make show and dismiss do nothing.
    private var mTipDialog: QMUITipDialog? = null

    @Inject
    lateinit var mineTeamLevelAdapter: MineTeamLevelAdapter

    // Read by adapter position in the click handler and in the commission dialog, so it must hold
    // the rows in the order the adapter shows them.
    @Inject
    lateinit var mList: ArrayList<MineTeamListEntity>

    // Number of the last page requested, starting at 1.
    private var pageNo = 1

    companion object {
        fun newInstance(): MineTeamLevelFragment {
            return MineTeamLevelFragment()
        }
    }

    private fun iniQmuiLoadDialog() {
        mTipDialog = requireContext().showGifLoadingDialog()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerClubComponent
            .builder()
            .appComponent(appComponent)
            .clubModule(ClubModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mine_team_level, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        iniQmuiLoadDialog()
        // title
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        tvTitle.text = StringUtils.getString(R.string.team_member)
        ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // list
        rv_mine_team_level_list.layoutManager = LinearLayoutManager(requireContext())
        mineTeamLevelAdapter.bindToRecyclerView(rv_mine_team_level_list)
        mineTeamLevelAdapter.setEmptyView(R.layout.empty_common_list)
        mPresenter?.requestMineTeamIList(pageNo)
        // A click on the commission child view opens the dialog only when that row's relation
        // equals 1; other rows and other child views do nothing.
        mineTeamLevelAdapter.setOnItemChildClickListener { _, view, position ->
            view.determineTriggerSingleClick {
                when (view.id) {
                    R.id.rv_item_mine_team_bili -> {
                        if (mList[position].relation == 1) {
                            showCommissionBill(position)
                        }
                    }
                }
            }
        }
        // refresh
        srl_mine_team_level_list.setEnableLoadMoreWhenContentNotFull(false)
        srl_mine_team_level_list.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Refresh is turned off while a page loads so the two requests cannot overlap, and
                // hideLoading turns it back on; for example, going from page 2 to page 3 ignores a
                // swipe down until the page-3 response arrives.
                srl_mine_team_level_list.setEnableRefresh(false)
                pageNo++
                mPresenter?.requestMineTeamIList(pageNo)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // This is the mirror case. Load-more stays off until hideLoading, and pageNo
                // returns to 1 so the next load-more asks for page 2.
                srl_mine_team_level_list.setEnableLoadMore(false)
                pageNo = 1
                mPresenter?.requestMineTeamIList(pageNo)
            }
        })
    }

    private fun showCommissionBill(position: Int) {
        // Returns early when the fragment is detached, because the dialog needs the fragment's
        // context and views.
        if (!isAdded) {
            return
        }
        val customView: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_setting_commisson_bili, null)
        val dialog: DialogPlus = DialogPlus.newDialog(this.context)
            .setExpanded(false)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setMargin(
                ConvertUtils.dp2px(37f),
                0, ConvertUtils.dp2px(37f), 0
            )
            .setContentWidth(ScreenUtils.getScreenWidth())
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(customView))
            .create()
        val etBili = customView.findViewById<EditText>(R.id.et_financial_service_buy)
        val btnCancel = customView.findViewById<QMUIRoundButton>(R.id.qbtn_commission_bill_cancel)
        val btnSetting = customView.findViewById<QMUIRoundButton>(R.id.qbtn_commission_bill_sure)
        dialog.show()
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnSetting.setOnClickListener {
            // The text is trimmed, parsed as a decimal and shifted two places, so 0.15 becomes 15,
            // and 0.125 becomes 12 because toInt drops the fraction. Empty or non-numeric input
            // shows the same prompt and leaves the dialog open.
            val bili = etBili.text.toString().trim()
            if (bili.isEmpty()) {
                showMessage("请先设置佣金比例")
                return@setOnClickListener
            }
            val roboBili = bili.toBigDecimalOrNull()?.movePointRight(2)?.toInt()
            if (roboBili == null) {
                showMessage("请先设置佣金比例")
                return@setOnClickListener
            }
            val setting = CommissionBiliSettingRequest(mList[position].id, roboBili)

            // pageNo goes back to 1 and is sent with the setting, so a later load-more continues
            // from page 2.
            pageNo = 1
            mPresenter?.requestCommissionBiliSetting(setting, pageNo)
            dialog.dismiss()
        }

    }

    // The status bar is light while this screen is visible and set back to dark when it is hidden,
    // so each transition undoes the other.
    override fun onSupportVisible() {
        super.onSupportVisible()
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
        // Ends whichever refresh or load-more indicator is running and re-enables both gestures
        // that onRefresh and onLoadMore turned off.
        srl_mine_team_level_list.finishRefresh()
        srl_mine_team_level_list.finishLoadMore()
        srl_mine_team_level_list.setEnableRefresh(true)
        srl_mine_team_level_list.setEnableLoadMore(true)
        mTipDialog?.dismiss()
    }

    override fun killMyself() {
        // Stops the load-more indicator and marks the list as having no more data, so load-more
        // stops triggering.
        srl_mine_team_level_list.finishLoadMore()
        srl_mine_team_level_list.finishLoadMoreWithNoMoreData()
    }
}

/*
 * Shows a paged list of team members, lets the user set a commission rate for one member through a
 * dialog, and opens a deeper team screen for a member. Dagger injects the presenter, adapter and
 * list in setupFragmentComponent, and that must happen before initData touches those lateinit
 * fields. Pages are fetched by pageNo, which pull-to-refresh, load-more and a rate change all
 * update. The presenter reports back through showLoading, hideLoading and killMyself, and these
 * restore the refresh layout's state.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.determineTriggerSingleClick
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.adapter.MineExchangeTeamLevelAdapter
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.mine.entity.ExchangeTeamRateRequest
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
import kotlinx.android.synthetic.main.fragment_mine_exchange_team_level.*

import java.util.ArrayList

import javax.inject.Inject

class MineExchangeTeamLevelFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    /**
     * Kept at "0" if the argument is missing, and shown in parentheses in the header.
     */
    private var totalAmount: String = "0"
    /**
     * Defaults to 0.0 when the argument is absent, and then any positive typed rate is capped to
     * zero.
     */
    var maxRate: Double = 0.0
    /**
     * Page numbers start at 1. Refresh and a rate change reset it, and load-more increments it
     * before asking for the page.
     */
    private var pageNo = 1
    /**
     * Created in initData, so the null-safe calls in showLoading and hideLoading do nothing before
     * then.
     */
    private var mTipDialog: QMUITipDialog? = null

    @Inject
    lateinit var mineExchangeTeamLevelAdapter: MineExchangeTeamLevelAdapter

    /**
     * Click handlers index this list with adapter positions, so it must stay in the same order as
     * the adapter's data.
     */
    @Inject
    lateinit var mList: ArrayList<MineTeamListEntity>

    companion object {
        fun newInstance(
            totalAmount: String,
            maxRate: Double
        ): MineExchangeTeamLevelFragment {
            val fragment = MineExchangeTeamLevelFragment()
            // Both are kept in the arguments, from which initData reads them, also when the
            // fragment is recreated. The caller's maxRate is divided by 100, so 50 becomes 0.5.
            // Typed rates are compared against this scaled value, and the confirm handler
            // multiplies by 100 to get back to the caller's unit.
            fragment.arguments = Bundle().apply { putString("totalAmount", totalAmount); putDouble("maxRate", maxRate / 100) }
            return fragment
        }
    }

    private fun iniQmuiLoadDialog() {
        mTipDialog = showGifLoadingDialog(requireContext())
    }

    /**
     * Passing this fragment into ClubModule lets the presenter call the ClubContract.View methods
     * below.
     */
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
    ): View {
        return inflater.inflate(R.layout.fragment_mine_exchange_team_level, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The key's default is the current field value, so a missing entry keeps "0".
        totalAmount = requireArguments().getString("totalAmount", totalAmount)
        maxRate = requireArguments().getDouble("maxRate")
        iniQmuiLoadDialog()
        BarUtils.addMarginTopEqualStatusBarHeight(top)
        tv_one_level_number.text = "($totalAmount)"
        ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        rv_mine_exchange_team_level_list.layoutManager =
            LinearLayoutManager(requireContext())
        mineExchangeTeamLevelAdapter.bindToRecyclerView(rv_mine_exchange_team_level_list)
        mineExchangeTeamLevelAdapter.setEmptyView(R.layout.empty_common_list_slight)
        // The first page is requested only after the adapter is bound and its empty view is set,
        // so an empty result shows that view.
        mPresenter?.requestMineExchangeTeamIList(pageNo)
        // Here i is the adapter position, and both branches use it to pick the member.
        mineExchangeTeamLevelAdapter.setOnItemChildClickListener { adapter, view, i ->
            view.determineTriggerSingleClick {
                when (view.id) {
                    R.id.rv_item_exchange_mine_team_bili -> {
                        showCommissionBill(i)
                    }
                    R.id.tv_two_level_member -> {
                        start(MineExchangeTeamThirdLevelFragment.newInstance(mList[i], totalAmount))
                    }
                }
            }
        }
        // Load-more stays off while the list is too short to fill the screen.
        srl_mine_exchange_team_level_list.setEnableLoadMoreWhenContentNotFull(false)
        srl_mine_exchange_team_level_list.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Load-more is switched off during a refresh so the two requests cannot overlap.
                // hideLoading turns both back on.
                srl_mine_exchange_team_level_list.setEnableLoadMore(false)
                pageNo = 1
                mPresenter?.requestMineExchangeTeamIList(pageNo)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                srl_mine_exchange_team_level_list.setEnableRefresh(false)
                pageNo++
                mPresenter?.requestMineExchangeTeamIList(pageNo)
            }

        })
    }

    /**
     * The status bar uses light mode while this screen is visible and goes back to dark mode in
     * onSupportInvisible.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
    }

    private fun showCommissionBill(position: Int) {
        // Inflating and showing a dialog need an attached fragment, so a detached one does
        // nothing.
        if (!isAdded) return
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.dialog_setting_commisson_bili,
            null
        )
        // The dialog cannot be cancelled, so only the cancel button or a valid confirm closes it.
        // It is centred with 37dp side margins.
        val holder = DialogPlus.newDialog(context)
            .setExpanded(false)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setMargin(ConvertUtils.dp2px(37f), 0, ConvertUtils.dp2px(37f), 0)
            .setContentWidth(ScreenUtils.getScreenWidth())
            .setContentBackgroundResource(R.color.transparent)
            .setContentHolder(ViewHolder(view))
            .create()
        val text = view.findViewById<EditText>(R.id.et_financial_service_buy)
        val qbtn_commission_bill_cancel =
            view.findViewById<QMUIRoundButton>(R.id.qbtn_commission_bill_cancel)
        val qbtn_commission_bill_sure =
            view.findViewById<QMUIRoundButton>(R.id.qbtn_commission_bill_sure)
        holder.show()
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text1 = text.text.toString()
                // Cap the entered rate at the allowed maximum
                if (!TextUtils.isEmpty(text1) && (text1.toDoubleOrNull() ?: 0.0) > maxRate) {
                    text.setText(maxRate.transformPriceByDecimalFormat(null))
                    text.setSelection(text.text.length)
                }
                // Confirm is enabled only while the field holds some text. Its validity is checked
                // in the click handler.
                qbtn_commission_bill_sure.isEnabled = s.toString().isNotEmpty()
            }
        })
        qbtn_commission_bill_cancel.setOnClickListener { holder.dismiss() }
        qbtn_commission_bill_sure.setOnClickListener {
            // Trims every character up to and including a space from both ends.
            val textTemp = text.text.toString().trim { it <= ' ' }
            // On empty or non-numeric input a prompt toast is shown and the dialog stays open.
            if (textTemp.isEmpty() || textTemp.toBigDecimalOrNull() == null) {
                showMessage("\u8bf7\u5148\u8bbe\u7f6e\u4f63\u91d1\u6bd4\u4f8b")
            } else {
                // For example, "0.5" becomes 50. "0.123" becomes 12.3, which toInt truncates to
                // 12.
                val billI = textTemp.toBigDecimal().movePointRight(2).toInt()
                val exchangeTeamRateRequest =
                    ExchangeTeamRateRequest(mList[position].username, billI)
                // The setting request carries a page number, so resetting it to 1 keeps later
                // load-more pages in step with the reloaded list.
                pageNo = 1
                mPresenter?.requestExchangeRateSetting(exchangeTeamRateRequest, pageNo)
                holder.dismiss()
            }
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun showLoading() {
        mTipDialog?.show()
    }

    /**
     * Runs after each request and closes both the refresh and load-more indicators. It also
     * re-enables the gestures that onRefresh and onLoadMore switched off.
     */
    override fun hideLoading() {
        srl_mine_exchange_team_level_list.finishRefresh()
        srl_mine_exchange_team_level_list.finishLoadMore()
        srl_mine_exchange_team_level_list.setEnableLoadMore(true)
        srl_mine_exchange_team_level_list.setEnableRefresh(true)
        mTipDialog?.dismiss()
    }

    /**
     * Ends the load-more animation and marks the list as having no more data, so further load-more
     * gestures do not fire.
     */
    override fun killMyself() {
        srl_mine_exchange_team_level_list.finishLoadMore()
        srl_mine_exchange_team_level_list.finishLoadMoreWithNoMoreData()
    }

}

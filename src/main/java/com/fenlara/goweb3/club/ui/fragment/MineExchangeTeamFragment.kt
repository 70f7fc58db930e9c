/*
 * Shows the team exchange commission summary and links to the commission detail list and the level
 * page. initData asks the presenter for the home info. When a MineTeamHomeResult arrives,
 * onGetServerEntity fills in the total, today and month amounts. The level row gets its click
 * action only at that point, because the level page needs the total amount and maxRate from that
 * result.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.transformPriceByDecimalFormat
import com.fenlara.goweb3.base.widget.showGifLoadingDialog
import com.fenlara.goweb3.club.mvp.component.DaggerClubComponent
import com.fenlara.goweb3.club.mvp.contract.ClubContract
import com.fenlara.goweb3.club.mvp.module.ClubModule
import com.fenlara.goweb3.club.mvp.presenter.ClubPresenter
import com.fenlara.goweb3.mine.entity.MineTeamHomeResult
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.android.synthetic.main.fragment_mine_exchange_team.*

class MineExchangeTeamFragment : BaseSupportFragment<ClubPresenter>(),
    ClubContract.View {
    private var mTipDialog: QMUITipDialog? = null
    private fun iniQmuiLoadDialog() {
        mTipDialog = requireContext().showGifLoadingDialog()
    }
    companion object {
        fun newInstance(): MineExchangeTeamFragment {
            return MineExchangeTeamFragment()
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
        return inflater.inflate(R.layout.fragment_mine_exchange_team,container,false)
    }
    override fun initData(savedInstanceState: Bundle?) {
        iniQmuiLoadDialog()
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        tvTitle.text = StringUtils.getString(R.string.mine_team_exchange)
        ivBack.setOnClickListener {
            // Closes the whole host activity instead of popping back within the fragment stack.
            activity?.finish()
        }
        mPresenter?.requestMineTeamExchangeHomeInfo()
        // Pressed rows fade to 0.8 alpha. The detail row opens the detail fragment, and debouncing
        // stops a quick double tap from pushing it twice.
        ClickUtils.applyPressedViewAlpha(rl_mine_exchange_team_dian1,0.8f)
        ClickUtils.applyPressedViewAlpha(rl_mine_exchange_team_detail,0.8f)
        ClickUtils.applySingleDebouncing(rl_mine_exchange_team_detail){
            start(MineExchangeTeamDetailFragment.newInstance())
        }
    }
    override fun onGetServerEntity(data: Any) {
        // Results of any other type are ignored and leave this page unchanged.
        if(data is MineTeamHomeResult){
            // Amounts are treated as hundredths, so a totalCommAmount of 12345 becomes 123.45
            // before it is formatted.
            tv_mine_exchange_team_total_mission.text           = transformPriceByDecimalFormat(data.totalCommAmount/100.00)
            tv_mine_exchange_team_today_recharge.text          = transformPriceByDecimalFormat(data.todayCommAmount/100.00)
            tv_mine_exchange_team_mouth_recharge.text          =      transformPriceByDecimalFormat(data.monthCommAmount/100)
            // The listener is registered again on each result, so the level page always opens with
            // the values of the latest response. Before the first result arrives, tapping this row
            // does nothing.
            ClickUtils.applySingleDebouncing(rl_mine_exchange_team_dian1){
                start(MineExchangeTeamLevelFragment.newInstance(transformPriceByDecimalFormat(data.totalCommAmount/100),data.maxRate))
            }
        }
    }
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(),message)
    }
    override fun showLoading() {
        mTipDialog?.show()
    }
    override fun hideLoading() {
        // Only dismisses the dialog made in iniQmuiLoadDialog, because this page has no refresh
        // layout to end.
        mTipDialog?.dismiss()
    }
}

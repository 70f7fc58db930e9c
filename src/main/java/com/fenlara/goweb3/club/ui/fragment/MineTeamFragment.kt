/*
 * Shows a team summary page with total commission, member count, and today's and this month's
 * trade amounts, plus two rows that open the level and detail list fragments. After Dagger
 * injection, initData sets up the title bar and asks the presenter for the team info. The
 * presenter's reply arrives in onGetServerEntity, which fills the four text views. showLoading and
 * hideLoading show and dismiss the GIF dialog created at the start of initData.
 */
package com.fenlara.goweb3.club.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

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
import com.fenlara.goweb3.mine.entity.MineTeamResult
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class MineTeamFragment : BaseSupportFragment<ClubPresenter>(), ClubContract.View {

    /**
     * Null until initData creates it, so the loading callbacks do nothing before then.
     */
    private var mTipDialog: QMUITipDialog? = null

    private fun iniQmuiLoadDialog() {
        mTipDialog = requireContext().showGifLoadingDialog()
    }

    companion object {
        fun newInstance(): MineTeamFragment {
            return MineTeamFragment()
        }
    }

    /**
     * Builds ClubComponent with this fragment as the ClubModule view and injects mPresenter, which
     * initData uses to request the team info.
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
        return inflater.inflate(R.layout.fragment_mine_team, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        iniQmuiLoadDialog()
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        requireView().findViewById<TextView>(R.id.tvTitle).text = StringUtils.getString(R.string.mine_team)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            // Finishes the whole host activity rather than popping one fragment, unlike the back
            // button in MineTeamDetailListFragment.
            activity?.finish()
        }
        // The result comes back through onGetServerEntity.
        mPresenter?.requestMineTeamInfo()
        // Dims the row to 80% opacity while it is pressed, as touch feedback.
        ClickUtils.applyPressedViewAlpha(requireView().findViewById<QMUIRelativeLayout>(R.id.rl_mine_team_dian1), 0.8f)
        // Debounced so a quick double tap opens only one MineTeamLevelFragment.
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRelativeLayout>(R.id.rl_mine_team_dian1)) {
            start(MineTeamLevelFragment.newInstance())
        }

        ClickUtils.applyPressedViewAlpha(requireView().findViewById<QMUIRelativeLayout>(R.id.rl_mine_team_detail), 0.8f)
        ClickUtils.applySingleDebouncing(requireView().findViewById<QMUIRelativeLayout>(R.id.rl_mine_team_detail)) {
            start(MineTeamDetailListFragment.newInstance())
        }

    }

    /**
     * Ignores any payload other than MineTeamResult. Amounts are divided by 100 before formatting;
     * the total divides by 100.0, so a totalCommAmount of 12345 is formatted from 123.45.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is MineTeamResult) {
            requireView().findViewById<TextView>(R.id.tv_mine_team_total_mission).text = transformPriceByDecimalFormat(data.totalCommAmount / 100.0)
            // The member count is shown as is, through a string template, with no formatting.
            requireView().findViewById<TextView>(R.id.tv_mine_team_member).text = "${data.teamNum}"
            requireView().findViewById<TextView>(R.id.tv_mine_team_today_recharge).text = transformPriceByDecimalFormat(data.todayTrade / 100)
            requireView().findViewById<TextView>(R.id.tv_mine_team_mouth_recharge).text = transformPriceByDecimalFormat(data.thisMothTrade / 100)
        }
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun showLoading() {
        mTipDialog?.show()
    }

    override fun hideLoading() {
        mTipDialog?.dismiss()
    }
}

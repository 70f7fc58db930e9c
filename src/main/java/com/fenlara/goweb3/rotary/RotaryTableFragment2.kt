/*
 * Shows a prize wheel for one turntable type, building its segments from the type's list and a
 * hint text from the bet flow. Tapping the spin button disables the award button through the
 * parent container and asks the presenter for an award. The presenter answers through
 * onGetServerEntity: an Int is a segment id, or -1 to re-enable the button; a String is shown as a
 * toast; a LoginResult refreshes the hint. A matching id stores that segment's money and spins the
 * wheel to its index, and endAnimation then re-enables the button and passes the money to the
 * parent's record dialog. Every parent call casts to RotaryTableContainerFragment, so any other
 * parent throws ClassCastException.
 */
package com.fenlara.goweb3.rotary

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGameRuleDialog
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.rotary.view.LuckPanLayout2
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil

import kotlinx.android.synthetic.main.fragment_rotray_table2.*

import org.simple.eventbus.EventBus

class RotaryTableFragment2 : BaseSupportFragment<GamePresenter>(), GameContract.View,
    LuckPanLayout2.AnimationEndListener {

    lateinit var containerView: View
    private lateinit var mRotaryType: RotaryTableTypeData
    /**
     * Money of the last matched segment, read again in endAnimation once the spin finishes.
     */
    private var awardMoneyUsdt = 0


    companion object {
        /**
         * mRotaryType is kept in the arguments, so a fragment the system recreates reads it back
         * in initData.
         */
        fun newInstance(mRotaryType: RotaryTableTypeData): RotaryTableFragment2 {
            val fragment = RotaryTableFragment2()
            fragment.arguments = Bundle().apply { putSerializable("mRotaryType", mRotaryType) }
            return fragment
        }
    }

    lateinit var magicTabList: Array<String>

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGameComponent.builder()
            .appComponent(appComponent)
            .gameModule(GameModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        EventBus.getDefault().register(this)
        val view = inflater.inflate(R.layout.fragment_rotray_table2, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException when the fragment was not built with
        // newInstance.
        mRotaryType = requireArguments().getSerializable("mRotaryType") as RotaryTableTypeData
        rotatePan.setPanNum(mRotaryType.turntableList)
        tv_rotary_title.text = "—— 钻  石  转  盘  ——"
        yun.background = ResourceUtils.getDrawable(R.mipmap.icon_rotary_table_bg_three)
        iv_rotary_btn.background = ResourceUtils.getDrawable(R.mipmap.icon_luck_pan3)
        luckpan_layout.setAnimationEndListener(this)
        iv_rotary_btn.setOnClickListener {
            (parentFragment as RotaryTableContainerFragment).setAwardButtonEnable(false)
            mPresenter?.requestTurntableAward(
                RotaryAwardRequest(mRotaryType.type)
            )
        }
        // Integer division drops the remainder, so a betFlow of 250 with a flowNum of 100 gives 2.
        // A flowNum of 0 throws ArithmeticException.
        val betFlowUsdt = mRotaryType.betFlow / mRotaryType.flowNum
        tv_rotary_content.text =
            Html.fromHtml(
                String.format(
                    getString(R.string.game_rotary_hint),
                    mRotaryType.betFlow,
                    betFlowUsdt,
                    mRotaryType.flowNum
                )
            )

        ClickUtils.applySingleDebouncing(iv_rotary_rule2) {
            showGameRuleDialog(
                this.requireContext(), "转盘抽奖规则",
                "流水暂只能通过红包百家乐产生，1CNY=1流水\n不同的转盘所消耗的流水不同，奖励也不同"
            )
        }
    }

    /**
     * Toggles only this fragment's spin button, not the container's.
     */
    fun setAwardButtonEnable(isEnable: Boolean) {
        iv_rotary_btn.isEnabled = isEnable
    }

    override fun provideContext() = requireContext()
    override fun showMessage(message: String) {

    }

    override fun killMyself() {

    }

    override fun onGetServerEntity(data: Any) {
        if (data is Int) {
            if (data == -1) {
                (parentFragment as RotaryTableContainerFragment).setAwardButtonEnable(
                    true
                )
            } else {
                // Checks every entry, so an id that matches no entry leaves the wheel still and
                // awardMoneyUsdt unchanged.
                mRotaryType.turntableList.forEachIndexed { index, turntable ->
                    if (data == turntable.id) {
                        awardMoneyUsdt = turntable.money
                        luckpan_layout.rotate(index, 500)
                    }
                }
            }
        } else if (data is String) {
            CommonUtil.showDarkToasty(requireContext(), data)
            (parentFragment as RotaryTableContainerFragment).setAwardButtonEnable(true)
        } else if (data is LoginResult) {
            // Uses the fresh betFlow from the result but keeps flowNum from the type;
            // mRotaryType.betFlow itself is not updated.
            val betFlowUsdt = data.betFlow / mRotaryType.flowNum
            tv_rotary_content.text =
                Html.fromHtml(
                    String.format(
                        getString(R.string.game_rotary_hint),
                        data.betFlow,
                        betFlowUsdt,
                        mRotaryType.flowNum
                    )
                )
        }
    }

    override fun endAnimation(position: Int) {
        // The spin can end after the screen is closing, so the parent is only touched while the
        // activity exists and is not finishing.
        if (activity != null && !activity!!.isFinishing) {

            (parentFragment as RotaryTableContainerFragment).setAwardButtonEnable(true)
            (parentFragment as RotaryTableContainerFragment).showRecodeDialog(awardMoneyUsdt)
        }
    }
}

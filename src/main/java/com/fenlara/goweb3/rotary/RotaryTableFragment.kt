/*
 * Shows one prize wheel and drives a spin from tap to prize dialog. Its config is read from the
 * arguments and fills the wheel segments and the flow hint text. A tap disables the parent's award
 * button and asks the presenter for an award, and results come back through onGetServerEntity.
 * When the spin animation ends, endAnimation re-enables the button and asks the parent to show the
 * stored prize. Every callback casts parentFragment to RotaryTableContainerFragment, so this
 * fragment must be hosted there.
 */
package com.fenlara.goweb3.rotary

import android.content.Context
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
import com.fenlara.goweb3.rotary.view.LuckPanLayout
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil

import kotlinx.android.synthetic.main.fragment_rotray_table.*
import org.simple.eventbus.EventBus

class RotaryTableFragment : BaseSupportFragment<GamePresenter>(),
    GameContract.View, LuckPanLayout.AnimationEndListener {

    lateinit var containerView: View

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGameComponent.builder().appComponent(appComponent).gameModule(GameModule(this)).build()
            .inject(this)
    }

    /**
     * Money of the segment matched in onGetServerEntity, kept until endAnimation passes it to the
     * parent's dialog.
     */
    private var awardMoneyUsdt = 0
    lateinit var mRotaryType: RotaryTableTypeData
    lateinit var magicTabList: Array<String>

    companion object {
        fun newInstance(mRotaryType: RotaryTableTypeData): RotaryTableFragment {
            val rotaryTableFragment = RotaryTableFragment()
            // Kept in the arguments, so a fragment the system recreates reads it back in initData.
            rotaryTableFragment.arguments = Bundle().apply { putSerializable("mRotaryType", mRotaryType) }
            return rotaryTableFragment
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_rotray_table, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance.
        mRotaryType = requireArguments().getSerializable("mRotaryType") as RotaryTableTypeData
        rotatePan.setPanNum(mRotaryType.turntableList)
        tv_rotary_title.text = "——  青  铜  转  盘  ——"
        yun.background = ResourceUtils.getDrawable(R.mipmap.icon_rotary_table_bg_one)
        iv_rotary_btn.background = ResourceUtils.getDrawable(R.mipmap.icon_luck_pan1)
        luckpan_layout.setAnimationEndListener(this@RotaryTableFragment)

        // The button stays disabled until a result comes back: -1, an error String, or the end of
        // the spin animation. This stops repeated taps from sending more requests.
        iv_rotary_btn.setOnClickListener {
            (parentFragment as RotaryTableContainerFragment).setAwardButtonEnable(false)
            mPresenter?.requestTurntableAward(RotaryAwardRequest(mRotaryType.type))
        }
        // Draws the flow pays for, e.g. betFlow 300 with flowNum 100 gives 3. It fills the hint's
        // second placeholder.
        val lottery = mRotaryType.betFlow / mRotaryType.flowNum
        tv_rotary_content.text =
            Html.fromHtml(
                String.format(
                    getString(R.string.game_rotary_hint),
                    mRotaryType.betFlow,
                    lottery,
                    mRotaryType.flowNum
                )
            )

        // Single debouncing keeps quick repeated taps from opening the rules dialog more than
        // once.
        ClickUtils.applySingleDebouncing(iv_rotary_rule) {
            requireContext().showGameRuleDialog(
                "转盘抽奖规则",
                "流水暂只能通过红包百家乐产生，1CNY=1流水 不同的转盘所消耗的流水不同，奖励也不同"
            )
        }
    }

    override fun provideContext(): Context {
        return requireContext()
    }

    override fun onGetServerEntity(data: Any) {
        if (data is Int) {
            if (data == -1) {
                //奖励领取结束 按钮启用
                (parentFragment as RotaryTableContainerFragment).setAwardButtonEnable(true)
            } else {
                // The returned id is matched against every segment, and the matching index is
                // where the layout stops. There is no break, so a repeated id would call rotate
                // again and keep the last segment's money.
                for ((index, turntableMoney) in mRotaryType.turntableList.withIndex()) {
                    if (data == turntableMoney.id) {
                        awardMoneyUsdt = turntableMoney.money
                        luckpan_layout.rotate(index, 500)
                    }
                }
            }
        } else if (data is String) {
            CommonUtil.showDarkToasty(requireContext(), data)
            //奖励领取失败 按钮启用
            (parentFragment as RotaryTableContainerFragment).setAwardButtonEnable(true)
        } else if(data is LoginResult) {
            // Takes the refreshed betFlow from the login result but keeps flowNum from this
            // wheel's config.
            val lottery = data.betFlow / mRotaryType.flowNum
            tv_rotary_content.text =
                Html.fromHtml(
                    String.format(
                        getString(R.string.game_rotary_hint),
                        data.betFlow,
                        lottery,
                        mRotaryType.flowNum
                    )
                )
        }
    }

    override fun endAnimation(position: Int) {
        val activity = activity
        // Skips the parent calls when the animation ends after the hosting activity is gone or
        // finishing.
        if (activity != null && !activity.isFinishing) {
            (parentFragment as RotaryTableContainerFragment).setAwardButtonEnable(true)
            (parentFragment as RotaryTableContainerFragment).showRecodeDialog(awardMoneyUsdt)
        }
    }

    /**
     * Toggles only this fragment's own spin button.
     */
    fun setAwardButtonEnable(isEnable: Boolean) {
        iv_rotary_btn.isEnabled = isEnable
    }

    override fun killMyself() {}

    override fun showMessage(message: String) {}
}

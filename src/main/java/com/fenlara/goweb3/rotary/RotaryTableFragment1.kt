/*
 * Shows one prize turntable and lets the user request a spin. It reads its turntable type from the
 * arguments, fills the pan with that type's entries and fills in a hint about its flow. A click
 * disables the award button through the parent container and asks the presenter for an award. The
 * presenter answers through onGetServerEntity, which re-enables the button, shows a toast,
 * refreshes the hint or rotates the pan to the entry whose id matches. awardMoneyUsdt carries the
 * prize from that rotation to endAnimation. The parent must be a RotaryTableContainerFragment,
 * since it is cast to one.
 */
package com.fenlara.goweb3.rotary

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.showGameRuleDialog
import com.fenlara.goweb3.login.LoginResult
import com.fenlara.goweb3.rotary.view.LuckPanLayout1
import com.fenlara.goweb3.rotary.view.RotatePan
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.netease.nim.uikit.common.CommonUtil
import org.simple.eventbus.EventBus

/**
 * 红包转盘
 */
class RotaryTableFragment1 : BaseSupportFragment<GamePresenter>(), GameContract.View, LuckPanLayout1.AnimationEndListener, AndroidExtensions {

    companion object {
        /**
         * mRotaryType is kept in the arguments, so a fragment the system recreates reads it back
         * in initData.
         */
        fun newInstance(mRotaryType: RotaryTableTypeData): RotaryTableFragment1 {
            val fragment = RotaryTableFragment1()
            fragment.arguments = Bundle().apply { putSerializable("mRotaryType", mRotaryType) }
            return fragment
        }
    }



    lateinit var containerView: View


    lateinit var mRotaryType: RotaryTableTypeData
    lateinit var magicTabList : Array<String>

    private val androidExtensionsImpl = AndroidExtensionsImpl()

    /**
     * Builds the game component around a GameModule bound to this view and injects this fragment,
     * which supplies mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGameComponent
                .builder()
                .appComponent(appComponent)
                .gameModule(GameModule(this))
                .build()
                .inject(this)
    }


    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_rotray_table1, container, false)!!
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast assumes newInstance put a RotaryTableTypeData under this key; without it the
        // cast throws.
        mRotaryType = requireArguments().getSerializable("mRotaryType") as RotaryTableTypeData

        // The order of turntableList fixes each entry's index on the pan, and onGetServerEntity
        // later rotates to that index.
        findViewByIdCached(this, R.id.rotatePan, RotatePan::class.java).setPanNum(mRotaryType.turntableList)
        findViewByIdCached(this, R.id.tv_rotary_title, TextView::class.java).text = "——  黄  金  转  盘  ——"

        findViewByIdCached(this, R.id.yun, ImageView::class.java).background = ResourceUtils.getDrawable(R.mipmap.icon_rotary_table_bg_tw0)
        findViewByIdCached(this, R.id.iv_rotary_btn, ImageView::class.java).background = ResourceUtils.getDrawable(R.mipmap.icon_luck_pan2)
        findViewByIdCached(this, R.id.luckpan_layout, LuckPanLayout1::class.java).setAnimationEndListener(this)

        // The button stays disabled until onGetServerEntity gets -1 or a String, or until
        // endAnimation runs.
        findViewByIdCached(this, R.id.iv_rotary_btn, ImageView::class.java).setOnClickListener {
            (parentFragment as RotaryTableContainerFragment).setAwardButtonEnable(false)
            mPresenter?.requestTurntableAward(RotaryAwardRequest(mRotaryType.type))
        }


        // The same hint is rebuilt in onGetServerEntity from a LoginResult's betFlow, with this
        // type's flowNum.
        val totalWaters = mRotaryType.betFlow / mRotaryType.flowNum

        findViewByIdCached(this, R.id.tv_rotary_content, TextView::class.java).text = Html.fromHtml(String.format(getString(R.string.game_rotary_hint), mRotaryType.betFlow, totalWaters, mRotaryType.flowNum))

        ClickUtils.applySingleDebouncing(findViewByIdCached(this, R.id.iv_rotary_rule, ImageView::class.java)) {
            showGameRuleDialog(requireContext(), "转盘抽奖规则", "流水暂只能通过红包百家乐产生，1CNY=1流水\n不同的转盘所消耗的流水不同，奖励也不同")
        }
    }

    // 旋转子View
    private fun rotation() {
        findViewByIdCached(this, R.id.luckpan_layout, LuckPanLayout1::class.java).rotate(-1, 100)
    }

    override fun provideContext(): Context {
        return requireContext()
    }

    /**
     * An Int result is either -1 or a turntable id. A String is shown as a toast, and a
     * LoginResult only refreshes the hint text.
     */
    override fun onGetServerEntity(data: Any) {
        if (data is Int) {
            if (data == -1) {
                (this.parentFragment as RotaryTableContainerFragment).setAwardButtonEnable(true)
            } else {
                // Loops over the entries and matches the returned id against each one; the
                // position of a match becomes the rotation target. For example, a result equal to
                // the id of the third entry rotates to index 2.
                mRotaryType.turntableList.forEachIndexed { index, turntable ->
                    if (data == turntable.id) {
                        // Stored before rotating so that endAnimation can pass the amount on when
                        // the pan stops.
                        awardMoneyUsdt = turntable.money
                        findViewByIdCached(this, R.id.luckpan_layout, LuckPanLayout1::class.java).rotate(index, 500)
                    }
                }
            }
        } else if (data is String) {
            CommonUtil.showDarkToasty(requireContext(), data)
            (this.parentFragment as RotaryTableContainerFragment).setAwardButtonEnable(true)
        }
        else if (data is LoginResult) {
            val totalWaters = data.betFlow / mRotaryType.flowNum
            findViewByIdCached(this, R.id.tv_rotary_content, TextView::class.java).text = Html.fromHtml(String.format(getString(R.string.game_rotary_hint), data.betFlow, totalWaters, mRotaryType.flowNum))
        }
    }

    override fun showMessage(message: String) {

    }

    override fun killMyself() {

    }

    private var awardMoneyUsdt = 0

    /**
     * Skipped when the activity is gone or finishing, so the parent is not touched while the
     * screen closes.
     */
    override fun endAnimation(position: Int) {
        val activity = activity

        if (activity != null && !activity.isFinishing) {
            (this.parentFragment as RotaryTableContainerFragment).setAwardButtonEnable(true)
            (this.parentFragment as RotaryTableContainerFragment).showRecodeDialog(awardMoneyUsdt)
        }

    }

    /**
     * Toggles only this fragment's spin button; the click handler disables the button through the
     * parent's method of the same name.
     */
    fun setAwardButtonEnable(isEnable: Boolean) {
        findViewByIdCached(this, R.id.iv_rotary_btn, ImageView::class.java).isEnabled = isEnable
    }

    /**
     * Delegates to this fragment's own AndroidExtensionsImpl instance.
     */
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
}

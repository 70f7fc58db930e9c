/*
 * Builds a commission screen with a title bar, a balance line showing the string given to
 * newInstance, and a two-tab indicator linked to a ViewPager of two child fragments. initData
 * finds each view through requireView(), so it runs only after initView has inflated the layout.
 * Tab titles in magicTabList and pages in mFragmentList are matched by index, so the first title
 * selects the first page. Loading calls go to the hosting MineActivity, and messages are shown as
 * dark toasts.
 */
package com.fenlara.goweb3.mine.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.OrderTransitionPagerTitleView
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.mine.ui.activity.MineActivity
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MineCommissionFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    /**
     * Matched by index with mFragmentList. getCount and getTitleView read it, so its size sets the
     * number of tabs.
     */
    private val magicTabList = java.util.ArrayList<String>()
    private var mFragmentList = ArrayList<Fragment>()

    /**
     * Kept only in this field, not in the fragment arguments. It is shown exactly as given, with
     * no formatting.
     */
    private var pointBalance = ""

    companion object {
        /**
         * Sets the balance before the view exists, so initData can show it.
         */
        fun newInstance(pointBalance: String): MineCommissionFragment {
            val fragment = MineCommissionFragment()
            fragment.pointBalance = pointBalance
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a MineModule bound to this view, then injects the
        // presenter into this fragment.
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(MineModule(this)).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mine_commission, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Adds a top margin equal to the status-bar height so the title bar sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.common_title))
        // Back finishes the whole hosting activity instead of popping only this fragment.
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener { activity?.finish() }
        requireView().findViewById<TextView>(R.id.tvTitle).text = StringUtils.getString(R.string.string_mine_commission_title)
        // The right-hand image of the shared title layout is not used on this screen.
        requireView().findViewById<QMUIRadiusImageView>(R.id.ivRight).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_mine_commission_balance).text = pointBalance
        initMagicIndicatorView()
    }

    /**
     * Adds to both lists on every call. It is called once from initData, and a second call would
     * give duplicate tabs and pages.
     */
    private fun initMagicIndicatorView() {

        magicTabList.add("邀请")
        magicTabList.add("OTC")

        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return magicTabList.size
            }


            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = OrderTransitionPagerTitleView(context)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                simplePagerTitleView.text = magicTabList[index]
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.common_text_slight_color)
                // The selected title is in the theme colour, which reads on the strip in either skin.
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.app_color_theme)
                // Tapping a title moves the pager to the same index. The binding made below then
                // moves the indicator with it.
                simplePagerTitleView.setOnClickListener {
                    requireView().findViewById<ViewPager>(R.id.vp_mine_commission).currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                // The line is 3dp high and offset 7dp, converted to pixels because these
                // properties take pixel values.
                indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                indicator.yOffset = ConvertUtils.dp2px(7f).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.app_color_theme))
                return indicator
            }
        }



        mFragmentList.add(MineInviteCommissionFragment.newInstance())
        mFragmentList.add(MineOTCCommissionFragment.newInstance())

        // The limit equals the page count, here 2, so both child fragments stay alive when the
        // user switches tabs.
        requireView().findViewById<ViewPager>(R.id.vp_mine_commission).offscreenPageLimit = mFragmentList.size

        requireView().findViewById<MagicIndicator>(R.id.magic_indicator_mine_commission).navigator = commonNavigator

        // Passes the pager's scroll and selection events to the indicator, so the highlight
        // follows swipes as well as taps.
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magic_indicator_mine_commission), requireView().findViewById<ViewPager>(R.id.vp_mine_commission))

        // Uses childFragmentManager, so the pages are tied to this fragment's lifecycle.
        val mainViewPagerAdapter = HomeViewPagerAdapter(childFragmentManager, mFragmentList)
        requireView().findViewById<ViewPager>(R.id.vp_mine_commission).adapter = mainViewPagerAdapter
    }

    /**
     * Works only when the host is MineActivity. Any other host throws ClassCastException.
     */
    override fun showLoading() {
        (activity as MineActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MineActivity).hideLoading()
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    override fun killMyself() {
        // Goes back through the activity, while ivBack finishes the activity outright.
        activity?.onBackPressed()
    }

    /**
     * @param intent 启动其他Activity的意图
     */
    override fun launchActivity(intent: Intent) {

    }

}

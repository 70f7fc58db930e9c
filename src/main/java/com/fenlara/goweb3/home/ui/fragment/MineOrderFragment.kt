/*
 * Builds the order screen with two tabs. initData sets up the title bar, where back finishes the
 * host activity, and then builds the tab strip. The strip takes its titles from magicTabList and
 * sits above a ViewPager holding one MineOrderListFragment for index 0 and one for index 1.
 * Clicking a tab title sets the pager's page. ViewPagerHelper feeds the pager's scrolling back
 * into the indicator, so the two stay in step both ways.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ConvertUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.OrderTransitionPagerTitleView
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.utils.McaUtils
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import kotlinx.android.synthetic.main.fragment_mine_order.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MineOrderFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    companion object {
        fun newInstance(): MineOrderFragment {
            return MineOrderFragment()
        }
    }

    /**
     * Pages are added in the same order as the titles in magicTabList, so position 0 is the buy
     * list and position 1 is the sell list.
     */
    private val mFragmentList: ArrayList<Fragment> = ArrayList<Fragment>()
    /**
     * The navigator adapter reads this list for its tab count and titles, so it must be filled
     * before the navigator is attached.
     */
    var magicTabList = ArrayList<String>()

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mine_order, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        qtb_mine_order.setTitle(getString(R.string.string_mine_order)).setTypeface(Typeface.DEFAULT_BOLD)

        qtb_mine_order.addLeftBackImageButton().setOnClickListener {
            activity?.finish()
        }

        initMagicIndicatorView()
    }

    private fun initMagicIndicatorView() {
        magicTabList.add(getString(R.string.string_buy))
        magicTabList.add(getString(R.string.string_sell))

        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return magicTabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = OrderTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                colorTransitionPagerTitleView.text = magicTabList[index]
                // Each title takes half the screen width, so the two tabs span the full width; a
                // 1080 px screen gives 540 px per tab.
                colorTransitionPagerTitleView.width = McaUtils.getScreenWidth(context) / 2
                colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(context, R.color.common_text_slight_color)
                // The selected title colour depends on the skin: skin 1 uses black and any other
                // skin uses white.
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(context, if (QDSkinManager.getCurrentSkin() == 1) R.color.black_color else R.color.white)
                colorTransitionPagerTitleView.setOnClickListener {
                    vp_mine_order.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                // In wrap-content mode the underline is as wide as the title's content, not the
                // whole tab. Its 3 dp height and 8 dp offset are converted to pixels.
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                linePagerIndicator.yOffset = ConvertUtils.dp2px(8f).toFloat()
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_app_theme))
                return linePagerIndicator
            }
        }

        //一次都加载出来，但有预加载
        mFragmentList.add(MineOrderListFragment.newInstance(0))
        mFragmentList.add(MineOrderListFragment.newInstance(1))

        // Setting the limit to the page count (2) keeps both list fragments alive once created, so
        // switching tabs does not rebuild them.
        vp_mine_order.offscreenPageLimit = mFragmentList.size
        magic_indicator_mine_order.navigator = navigator
        // bind forwards the pager's scroll and selection events to the indicator, so swiping moves
        // the underline.
        magic_indicator_mine_order.let { ViewPagerHelper.bind(it, vp_mine_order) }
        val adapter = HomeViewPagerAdapter(childFragmentManager, mFragmentList)
        // The adapter is set last, once the indicator is bound and both pages are in the list.
        vp_mine_order.adapter = adapter
    }

    /**
     * Messages appear as a dark toast; requireContext throws if the fragment is not attached when
     * this is called.
     */
    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Both overrides are empty, so a timeout retry event does nothing here and no component
     * injection is done.
     */
    override fun onConnectTimeOutRetryEvent() {}
    override fun setupFragmentComponent(appComponent: AppComponent) {}
}

/*
 * Shows a two-tab order screen whose titles read sell and buy, each tab a
 * QuicklyTradeOrderListFragment, switched through a ViewPager and a MagicIndicator title strip.
 * initData reads the starting tab from the arguments that newInstance writes, sets up the toolbar,
 * and then builds the indicator. After that come the pages, the pager adapter and the selected
 * page, in that order. ViewPagerHelper ties the strip to the pager so swipes and title taps stay
 * in step. Title and strip colours follow QDSkinManager's current skin.
 */
package com.fenlara.goweb3.quickly.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.OrderTransitionPagerTitleView
import com.fenlara.goweb3.quickly.mvp.contract.QuickTradeContract
import com.fenlara.goweb3.quickly.mvp.presenter.QuickTradePresenter
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.utils.McaUtils
import com.kanyun.kace.AndroidExtensions
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager

import kotlinx.android.synthetic.main.fragment_quick_trade_order_father.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class QuickTradeOrderFatherFragment : BaseSupportFragment<QuickTradePresenter>(), QuickTradeContract.View, AndroidExtensions {

    /**
     * Starting page read from the arguments: -1 opens the first page, and any other value is used
     * directly as the pager position.
     */
    private var mChooseIndex = 0

    /**
     * Titles for the indicator strip; the navigator's tab count is this list's size, and each call
     * of initMagicIndicatorView appends to it.
     */
    var magicTabList: ArrayList<String> = ArrayList()

    /**
     * Pages in the same order as magicTabList, so the title at index i selects page i.
     */
    private var mFragmentList: ArrayList<Fragment> = ArrayList()

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quick_trade_order_father, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments throws when no arguments were set; newInstance always sets this key.
        mChooseIndex = requireArguments().getInt("mChooseIndex")
        val toolbar = common_title as ConstraintLayout
        // Pushes the custom toolbar down by the status bar height so it is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar)
        tvTitle.text = getString(R.string.string_mine_order)
        // Back closes the whole host activity, not just this fragment.
        ivBack.setOnClickListener {
            requireActivity().finish()
        }
        initMagicIndicatorView()
    }

    /**
     * magic_indicator_quick_trade_order_father
     */
    private fun initMagicIndicatorView() {

        // The order of these adds fixes the tab order and must match the order of the pages added
        // below.
        magicTabList.add(getString(R.string.string_sell))
        magicTabList.add(getString(R.string.string_buy))

        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return magicTabList?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = OrderTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.textSize = 15f
                colorTransitionPagerTitleView.text = magicTabList[index]
                // Each title takes half the screen width, so the two titles together span the full
                // width.
                colorTransitionPagerTitleView.width = (McaUtils.getScreenWidth(context) / 2)
                colorTransitionPagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.common_text_slight_color)
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(
                    context,
                    if (QDSkinManager.getCurrentSkin() == 1) R.color.black_color else R.color.white
                )
                // A tap only moves the pager; the binding made by ViewPagerHelper then updates the
                // strip's selection.
                colorTransitionPagerTitleView.setOnClickListener { view ->
                    vp_quick_trade_order_father.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // A line height of 0 dp hides the underline, so selection shows only through the
                // title colour change.
                indicator.lineHeight = ConvertUtils.dp2px(0f).toFloat()
                return indicator
            }
        }

        mFragmentList.add(QuicklyTradeOrderListFragment.newInstance(0, this))

        mFragmentList.add(QuicklyTradeOrderListFragment.newInstance(1, this))
        // The limit equals the page count (2), so both list pages stay alive when the other one is
        // shown.
        vp_quick_trade_order_father.offscreenPageLimit = mFragmentList.size
        magic_indicator_quick_trade_order_father.navigator = commonNavigator
        // The selected title is white in the dark skin: its strip takes the skin's surface colour so it reads.
        magic_indicator_quick_trade_order_father.setBackgroundResource(if (QDSkinManager.getCurrentSkin() == 1) com.fenlara.goweb3.R.color.white else com.fenlara.goweb3.R.color.skin_night_surface)

        // Forwards the pager's scroll and selection events to the indicator so it tracks swipes.
        ViewPagerHelper.bind(magic_indicator_quick_trade_order_father, vp_quick_trade_order_father)
        val homeViewPager = HomeViewPagerAdapter(childFragmentManager, mFragmentList)
        vp_quick_trade_order_father.adapter = homeViewPager
        // For example, -1 or 0 opens the first page, while 1 opens the second.
        if (mChooseIndex == -1) {
            vp_quick_trade_order_father.currentItem = 0
        } else {
            vp_quick_trade_order_father.currentItem = mChooseIndex
        }
    }

    override fun showMessage(message: String) {
        // Messages from the presenter are shown as a dark toast.
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * @return the context of this fragment
     */
    override fun provideContext(): Context {
        return requireContext()
    }

    companion object {
        const val SHOW_INDEX = "SHOW_INDEX"
        const val FRAGMENT_KEY_ORDER_FATHER = "FRAGMENT_KEY_ORDER_FATHER"
        /**
         * Creates the fragment with its starting tab, where chooseIndex follows the rule noted on
         * mChooseIndex.
         */
        fun newInstance(chooseIndex: Int): QuickTradeOrderFatherFragment {
            val fragment = QuickTradeOrderFatherFragment()
            // The start tab is kept in the arguments; initData reads it back.
            fragment.arguments = Bundle().apply { putInt("mChooseIndex", chooseIndex) }
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

}

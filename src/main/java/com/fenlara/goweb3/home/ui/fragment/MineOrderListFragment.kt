/*
 * Hosts the order-status tabs: a MagicIndicator strip over a ViewPager, with one
 * MineOrderListChildFragment page per title in array_merchant_order. initData runs once the layout
 * exists, settles the title bar, then builds the strip, the pages and the pager adapter in
 * initMagicIndicatorView. ViewPagerHelper ties the strip to the pager, so swipes move the
 * indicator and title taps move the pager. The injected presenter is not called in this code.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.MineColorTransitionPagerTitleView
import com.fenlara.goweb3.home.mvp.component.DaggerHomeComponent
import com.fenlara.goweb3.home.mvp.contract.HomeContract
import com.fenlara.goweb3.home.mvp.module.HomeModule
import com.fenlara.goweb3.home.mvp.presenter.HomePresenter
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.skin.QDSkinManager
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.utils.McaUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 我的订单: status tabs (全部 / 待付款 / 已付款 / 已完成 / 已取消) over MineOrderListChildFragment
 * pages. fragmentType is the order side passed on to every page (0 my buys, 1 my sells). Opened
 * alone (MineActivity PERSON_MINE_ORDER) it shows its own title bar; as a page of MineOrderFragment,
 * which has one, the bar is hidden.
 */
class MineOrderListFragment : BaseSupportFragment<HomePresenter>(), HomeContract.View {

    companion object {
        fun newInstance(index: Int): MineOrderListFragment {
            // fragmentType has to be set before initData runs, because each child page copies it
            // when it is created there.
            return MineOrderListFragment().apply { fragmentType = index }
        }
    }

    var fragmentType = 0

    private lateinit var magicTabList: Array<String>

    /**
     * Filled in tab order, so page index equals tab index; each child turns that index into a
     * status with statusOf.
     */
    private val mFragmentList = ArrayList<MineOrderListChildFragment>()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mine_order_list, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        val titleBar = requireView().findViewById<View>(R.id.title)
        // A parent fragment means this is a page of a host that draws its own title bar.
        if (parentFragment != null) {
            titleBar?.visibility = View.GONE
        } else {
            titleBar?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }
            requireView().findViewById<TextView>(R.id.tvTitle)?.text = getString(R.string.string_mine_order)
            requireView().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { requireActivity().onBackPressed() }
        }
        initMagicIndicatorView()
    }

    private fun initMagicIndicatorView() {
        // The array decides both the number of tabs and, through its order, which status each
        // title stands for: index 0 is all, 1 to 4 map to statuses 0, 1, 2 and 99.
        magicTabList = resources.getStringArray(R.array.array_merchant_order)
        val viewPager = requireView().findViewById<ViewPager>(R.id.vp_mine_order_type_list)
        val magicIndicator = requireView().findViewById<MagicIndicator>(R.id.magic_indicator_mine_order_list)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = magicTabList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = MineColorTransitionPagerTitleView(context)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                titleView.text = magicTabList[index]
                // Five tabs share the screen width.
                titleView.width = McaUtils.getScreenWidth(context) / magicTabList.size
                titleView.normalColor = ContextCompat.getColor(context, R.color.common_text_slight_color)
                // Skin 1 selects black for the chosen title, any other skin white.
                titleView.selectedColor = ContextCompat.getColor(
                    context,
                    if (QDSkinManager.getCurrentSkin() == 1) R.color.black_color else R.color.white
                )
                // Only the pager is moved here; ViewPagerHelper then moves the indicator to match.
                titleView.setOnClickListener { viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The line is as wide as the title text, not the whole cell.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.color_app_theme))
                return indicator
            }
        }
        for (index in magicTabList.indices) {
            // Every child gets the same order side and its own tab index.
            mFragmentList.add(MineOrderListChildFragment.newInstance(fragmentType, index))
        }
        magicIndicator.navigator = commonNavigator
        // The selected title is white in the dark skin: its strip takes the skin's surface colour so it reads.
        magicIndicator.setBackgroundResource(if (QDSkinManager.getCurrentSkin() == 1) com.fenlara.goweb3.R.color.white else com.fenlara.goweb3.R.color.skin_night_surface)
        ViewPagerHelper.bind(magicIndicator, viewPager)
        // A limit equal to the page count keeps all pages alive while switching, so none is
        // rebuilt; each child still reloads page 1 when it becomes visible.
        viewPager.offscreenPageLimit = mFragmentList.size
        viewPager.adapter = HomeViewPagerAdapter(childFragmentManager, mFragmentList)
    }

    override fun showMessage(message: String) {
        CommonUtil.showDarkToasty(requireContext(), message)
    }

    /**
     * Nothing to retry: this screen makes no requests of its own.
     */
    override fun onConnectTimeOutRetryEvent() {}
}

/*
 * Shows the user's publish list as swipeable pages under a row of tab titles. initData places the
 * title bar below the status bar, wires the back arrow and then builds the tabs.
 * initMagicIndicatorView reads the titles from a string array and creates one child fragment per
 * page, all sharing fragmentType. It then hands the tab strip its navigator, binds the strip to
 * the pager and installs the pager adapter last. The colour of the selected title and the strip
 * background both switch on the current skin.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.TransitionPagerTitleView
import com.fenlara.goweb3.mine.mvp.contract.MineContract
import com.fenlara.goweb3.mine.mvp.module.MineModule
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter
import com.fenlara.goweb3.yxim.adapter.HomeViewPagerAdapter
import com.game.pwy.di.component.DaggerMineComponent
import com.zennolin.mcas.base.BaseSupportFragment
import com.zennolin.mcas.di.component.AppComponent
import com.zennolin.mcas.utils.McaUtils
import com.netease.nim.uikit.skin.QDSkinManager

import kotlinx.android.synthetic.main.fragment_mine_publish.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Acts as the MineContract view for a presenter built in setupFragmentComponent, but every
 * contract callback below is empty, so nothing the presenter reports changes this screen.
 */
class MinePublishListFragment : BaseSupportFragment<MinePresenter>(), MineContract.View {

    companion object {
        /**
         * The type is set as a plain field before the instance is returned, and it is read only
         * when the child pages are created.
         */
        fun newInstance(index: Int): MinePublishListFragment {
            return MinePublishListFragment().apply {
                fragmentType = index
            }
        }
    }

    /**
     * Passed unchanged to every child page as its first argument; it stays 0 if the fragment is
     * created without newInstance.
     */
    var fragmentType = 0

    /**
     * Filled at the start of initMagicIndicatorView, before the navigator adapter can ask for the
     * count or a title.
     */
    lateinit var magicTabList: Array<String>

    /**
     * Page fragments in tab order: the page at index i is shown under title i of magicTabList.
     */
    private var mFragmentList = ArrayList<MinePublishListChildFragment>()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a MineModule that holds this view, then injects this
        // fragment.
        DaggerMineComponent
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mine_publish, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status bar height so it is not drawn underneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(common_title)
        tvTitle.text = getString(R.string.mine_publish)
        // Back closes the whole hosting activity rather than popping a fragment.
        ivBack.setOnClickListener { activity?.finish() }

        initMagicIndicatorView()
    }

    private fun initMagicIndicatorView() {
        magicTabList = resources.getStringArray(R.array.array_mine_publish)

        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count follows the string array, while the pager always holds the four
            // fragments added below. The array needs four entries for titles to line up with
            // pages.
            override fun getCount(): Int {
                return magicTabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = TransitionPagerTitleView(context)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                simplePagerTitleView.text = magicTabList[index]
                // Each title gets a quarter of the screen width, so four tabs fill one row; for
                // example, a 1080 px screen gives 270 px per tab.
                simplePagerTitleView.width = McaUtils.getScreenWidth(context) / 4
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.common_text_slight_color)

                // Skin 1 gets black for the selected title, and any other skin gets white.
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(
                        context,
                        if (QDSkinManager.getCurrentSkin() == 1) R.color.black_color else R.color.white
                    )

                // Tapping a title jumps the pager to the matching page, and the ViewPagerHelper
                // binding then moves the indicator.
                simplePagerTitleView.setOnClickListener { vp_mine_publish_type.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // A zero-height line, so the selected tab is marked only by its title colour.
                indicator.lineHeight = ConvertUtils.dp2px(0f).toFloat()
                return indicator
            }
        }

        // The second argument runs from 0 to 3, one value per tab, while every page shares the
        // parent's fragmentType.
        mFragmentList.add(MinePublishListChildFragment.newInstance(fragmentType, 0))
        mFragmentList.add(MinePublishListChildFragment.newInstance(fragmentType, 1))
        mFragmentList.add(MinePublishListChildFragment.newInstance(fragmentType, 2))
        mFragmentList.add(MinePublishListChildFragment.newInstance(fragmentType, 3))

        // A limit equal to the page count (4) keeps every page alive, so switching tabs does not
        // rebuild a child.
        vp_mine_publish_type.offscreenPageLimit = mFragmentList.size
        magic_indicator_mine_publish.navigator = commonNavigator
        // The selected title is white in the dark skin: its strip takes the skin's surface colour so it reads.
        magic_indicator_mine_publish.setBackgroundResource(if (QDSkinManager.getCurrentSkin() == 1) com.fenlara.goweb3.R.color.white else com.fenlara.goweb3.R.color.skin_night_surface)

        // Forwards the pager's scroll and selection events to the indicator so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(magic_indicator_mine_publish, vp_mine_publish_type)

        vp_mine_publish_type.adapter =
            HomeViewPagerAdapter(childFragmentManager, mFragmentList)
    }

    /**
     * Contract callbacks do nothing on this screen.
     */
    override fun onConnectTimeOutRetryEvent() {
    }

    override fun onGetServerEntity(data: Any) {
    }

    override fun showMessage(message: String) {

    }

}

/*
 * Supplies the MagicIndicator tab strip of HomeWalletRootFragment, with one title for each entry
 * in the fragment's magicTabList. Each title switches between a muted normal color and the theme
 * color when selected, and the strip uses a line indicator. Tapping a title sets the current item
 * of the fragment's vp_home_wallet_root pager, which is found through the fragment's
 * AndroidExtensionsBase view cache.
 */
package com.fenlara.goweb3.home.ui.fragment

import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.utils.TransitionPagerTitleView
import com.fenlara.goweb3.home.widget.AutoHeightViewPager
import com.zennolin.mcas.utils.McaUtils
import com.kanyun.kace.AndroidExtensionsBase
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class HomeWalletRootFragmentMagicAdapter(private val fragment: HomeWalletRootFragment) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return fragment.magicTabList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = TransitionPagerTitleView(context)
        simplePagerTitleView.textSize = 15f
        simplePagerTitleView.text = fragment.magicTabList.get(index)
        // Sized so that five tabs fit across the screen: on a 1080 px wide screen at density 3,
        // this is 216 - 18 = 198 px.
        simplePagerTitleView.width =
            McaUtils.getScreenWidth(context) / 5 - ConvertUtils.dp2px(6f)
        simplePagerTitleView.setNormalColor(
            ContextCompat.getColor(
                context,
                R.color.common_text_slight_color
            )
        )
        simplePagerTitleView.setSelectedColor(
            ContextCompat.getColor(
                context,
                R.color.app_color_theme
            )
        )
        simplePagerTitleView.setOnClickListener {
            val base = fragment as AndroidExtensionsBase
            // Looks up the pager by id through the fragment's view cache and jumps to the tapped
            // tab's page.
            base.findViewByIdCached(base, R.id.vp_home_wallet_root, AutoHeightViewPager::class.java).currentItem = index
        }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val lineIndicator = LinePagerIndicator(context)
        lineIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        // A 0 dp height gives a 0 px line, so the indicator draws no visible underline and the
        // selection shows only through the title colors.
        lineIndicator.setLineHeight(ConvertUtils.dp2px(0f).toFloat())
        return lineIndicator
    }

}

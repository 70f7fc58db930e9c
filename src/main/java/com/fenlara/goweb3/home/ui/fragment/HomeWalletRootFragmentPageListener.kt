/*
 * Reacts to page changes of the home wallet pager below the tabs. Pages 0-3 are market lists:
 * selecting one disconnects the fragment's socket manager, asks the presenter for that page's
 * sorted list and turns load-more off on srl_home_wallet_child. Page 4 loads no market data and
 * turns load-more on. Every selection ends with a layout request.
 */
package com.fenlara.goweb3.home.ui.fragment

import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.AutoHeightViewPager
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

//tab下面的viewpager切换回调
internal class HomeWalletRootFragmentPageListener(private val fragment: HomeWalletRootFragment) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        val base = fragment as AndroidExtensionsBase
        if (position == 4) {
            //第5页不请求行情数据
            base.findViewByIdCached(base, R.id.srl_home_wallet_child, SmartRefreshLayout::class.java)
                .setEnableLoadMore(true)
        } else {
            // The disconnect comes before the new request, so the previous tab's socket stops
            // first; positions above 4 also reach this branch but request nothing.
            fragment.manager?.disConnect()
            when (position) {
                0 -> {
                    fragment.mPresenter?.requestHomeCoinSortHot()
                }
                1 -> {
                    fragment.mPresenter?.requestHomeCoinSortIrate()
                }
                2 -> {
                    fragment.mPresenter?.requestHomeCoinSortDrate()
                }
                3 -> {
                    fragment.mPresenter?.requestHomeCoinSortDeal()
                }
            }
            base.findViewByIdCached(base, R.id.srl_home_wallet_child, SmartRefreshLayout::class.java)
                .setEnableLoadMore(
                    false
                )
        }
        // Re-measures the AutoHeightViewPager so its height follows the newly selected page.
        base.findViewByIdCached(base, R.id.vp_home_wallet_root, AutoHeightViewPager::class.java).requestLayout()
    }

}

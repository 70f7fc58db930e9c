/*
 * Looks up the main layout's pager, root layout and bottom navigation bar from any View through
 * KaceViewUtils. No AndroidExtensionsBase cast is made, so these getters also work on a view that
 * an Activity or Fragment does not own.
 */
package kotlinx.android.synthetic.main.activity_main.view

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

/**
 * @return com.fenlara.goweb3.home.widget.NoScrollViewPager
 */
fun android.view.View.getVpContent(): com.fenlara.goweb3.home.widget.NoScrollViewPager {
    return KaceViewUtils.findViewById(this, R.id.vpContent, com.fenlara.goweb3.home.widget.NoScrollViewPager::class.java)
}

/**
 * @return android.widget.RelativeLayout
 */
fun android.view.View.getConstraint_main(): android.widget.RelativeLayout {
    return KaceViewUtils.findViewById(this, R.id.constraint_main, android.widget.RelativeLayout::class.java)
}

/**
 * @return com.fenlara.goweb3.base.widget.BottomNavigationViewEx
 */
fun android.view.View.getBnv(): com.fenlara.goweb3.base.widget.BottomNavigationViewEx {
    // The search runs under the View it is called on, so calling it on a parent that lacks bnv
    // cannot find the view.
    return KaceViewUtils.findViewById(this, R.id.bnv, com.fenlara.goweb3.base.widget.BottomNavigationViewEx::class.java)
}

/*
 * Gives Activity and Fragment getters for three views of the main layout: the pager, the root
 * layout and the bottom navigation bar. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached on it with the resource id from
 * com.fenlara.goweb3.R and the class the caller expects. Getters with the same name differ only in
 * receiver type, and Kotlin resolves them by the caller's static type.
 */
package kotlinx.android.synthetic.main.activity_main

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * @return com.fenlara.goweb3.home.widget.NoScrollViewPager
 */
private fun AndroidExtensionsBase.getVpContent(): com.fenlara.goweb3.home.widget.NoScrollViewPager {
    // Being private, this form can only be called from this file, on a receiver already typed as
    // AndroidExtensionsBase.
    return this.findViewByIdCached(this, R.id.vpContent, com.fenlara.goweb3.home.widget.NoScrollViewPager::class.java)
}

/**
 * @return com.fenlara.goweb3.home.widget.NoScrollViewPager
 */
fun android.app.Activity.getVpContent(): com.fenlara.goweb3.home.widget.NoScrollViewPager {
    // This throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vpContent, com.fenlara.goweb3.home.widget.NoScrollViewPager::class.java)
}

/**
 * @return com.fenlara.goweb3.home.widget.NoScrollViewPager
 */
fun androidx.fragment.app.Fragment.getVpContent(): com.fenlara.goweb3.home.widget.NoScrollViewPager {
    // A Fragment goes through the same cast and lookup as an Activity, so it must implement
    // AndroidExtensionsBase too.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vpContent, com.fenlara.goweb3.home.widget.NoScrollViewPager::class.java)
}

/**
 * @return android.widget.RelativeLayout
 */
private fun AndroidExtensionsBase.getConstraint_main(): android.widget.RelativeLayout {
    return this.findViewByIdCached(this, R.id.constraint_main, android.widget.RelativeLayout::class.java)
}

/**
 * @return android.widget.RelativeLayout
 */
fun android.app.Activity.getConstraint_main(): android.widget.RelativeLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.constraint_main, android.widget.RelativeLayout::class.java)
}

/**
 * @return android.widget.RelativeLayout
 */
fun androidx.fragment.app.Fragment.getConstraint_main(): android.widget.RelativeLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.constraint_main, android.widget.RelativeLayout::class.java)
}

/**
 * @return com.fenlara.goweb3.base.widget.BottomNavigationViewEx
 */
private fun AndroidExtensionsBase.getBnv(): com.fenlara.goweb3.base.widget.BottomNavigationViewEx {
    // The return type is the app's own BottomNavigationViewEx, so callers get that type directly
    // and need no cast of their own.
    return this.findViewByIdCached(this, R.id.bnv, com.fenlara.goweb3.base.widget.BottomNavigationViewEx::class.java)
}

/**
 * @return com.fenlara.goweb3.base.widget.BottomNavigationViewEx
 */
fun android.app.Activity.getBnv(): com.fenlara.goweb3.base.widget.BottomNavigationViewEx {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bnv, com.fenlara.goweb3.base.widget.BottomNavigationViewEx::class.java)
}

/**
 * @return com.fenlara.goweb3.base.widget.BottomNavigationViewEx
 */
fun androidx.fragment.app.Fragment.getBnv(): com.fenlara.goweb3.base.widget.BottomNavigationViewEx {
    // This is the Fragment form of bnv, and it casts its receiver just as the Activity form at the
    // getter above does.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bnv, com.fenlara.goweb3.base.widget.BottomNavigationViewEx::class.java)
}

/*
 * Exposes two views of the login layout, a container and a top logo, as getters on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and asks that base for
 * the view by resource id and expected class. Kotlin picks the Activity or Fragment form by the
 * caller's static type.
 */
package kotlinx.android.synthetic.main.activity_login

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * @return android.widget.RelativeLayout
 */
private fun AndroidExtensionsBase.getFl_login_container(): android.widget.RelativeLayout {
    // The base is passed both as receiver and as first argument, the same pair the public getters
    // pass after their cast.
    return this.findViewByIdCached(this, R.id.fl_login_container, android.widget.RelativeLayout::class.java)
}

/**
 * @return android.widget.RelativeLayout
 */
fun android.app.Activity.getFl_login_container(): android.widget.RelativeLayout {
    // This cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, before any lookup runs.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_login_container, android.widget.RelativeLayout::class.java)
}

/**
 * @return android.widget.RelativeLayout
 */
fun androidx.fragment.app.Fragment.getFl_login_container(): android.widget.RelativeLayout {
    // Same cast as the Activity form, so a Fragment that is not an AndroidExtensionsBase fails
    // here.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_login_container, android.widget.RelativeLayout::class.java)
}

/**
 * @return android.widget.ImageView
 */
private fun AndroidExtensionsBase.getIv_screen_top_logo(): android.widget.ImageView {
    return this.findViewByIdCached(this, R.id.iv_screen_top_logo, android.widget.ImageView::class.java)
}

/**
 * @return android.widget.ImageView
 */
fun android.app.Activity.getIv_screen_top_logo(): android.widget.ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_screen_top_logo, android.widget.ImageView::class.java)
}

/**
 * @return android.widget.ImageView
 */
fun androidx.fragment.app.Fragment.getIv_screen_top_logo(): android.widget.ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_screen_top_logo, android.widget.ImageView::class.java)
}

/*
 * These are view-level getters for the same two login ids and need no cast, so any View can call
 * them; KaceViewUtils searches that view for the id and class.
 */
package kotlinx.android.synthetic.main.activity_login.view

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

/**
 * @return android.widget.RelativeLayout
 */
fun android.view.View.getFl_login_container(): android.widget.RelativeLayout {
    return KaceViewUtils.findViewById(this, R.id.fl_login_container, android.widget.RelativeLayout::class.java)
}

/**
 * @return android.widget.ImageView
 */
fun android.view.View.getIv_screen_top_logo(): android.widget.ImageView {
    return KaceViewUtils.findViewById(this, R.id.iv_screen_top_logo, android.widget.ImageView::class.java)
}

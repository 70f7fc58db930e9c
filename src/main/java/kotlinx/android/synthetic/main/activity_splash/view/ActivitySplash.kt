/*
 * Finds the splash logo ImageView under any View through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.activity_splash.view

import android.view.View
import android.widget.ImageView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.iv_screen_top_logo: ImageView
        get() = KaceViewUtils.findViewById(this, R.id.iv_screen_top_logo, ImageView::class.java)

/*
 * Searches a given view's tree for the flContent FrameLayout through KaceViewUtils on each read.
 */
package kotlinx.android.synthetic.main.activity_release_trading.view

import android.view.View
import android.widget.FrameLayout
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.flContent: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.flContent, FrameLayout::class.java)

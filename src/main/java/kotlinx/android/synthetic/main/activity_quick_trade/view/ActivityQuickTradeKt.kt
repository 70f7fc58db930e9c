/*
 * Looks up the quick-trade container FrameLayout under any view, through KaceViewUtils, on each
 * read.
 */
package kotlinx.android.synthetic.main.activity_quick_trade.view

import android.view.View
import android.widget.FrameLayout
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.fl_quickly_trade_container: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_quickly_trade_container, FrameLayout::class.java)

/*
 * Finds the red-packet container FrameLayout beneath a given view by calling KaceViewUtils on
 * every access.
 */
package kotlinx.android.synthetic.main.activity_red_packet_im.view

import android.view.View
import android.widget.FrameLayout
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.fl_red_packet_im_container: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_red_packet_im_container, FrameLayout::class.java)

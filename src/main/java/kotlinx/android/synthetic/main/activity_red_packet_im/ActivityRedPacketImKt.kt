/*
 * Gives activities and fragments the red-packet container FrameLayout. Each public getter casts
 * its receiver and hands off to the private AndroidExtensionsBase lookup below.
 */
package kotlinx.android.synthetic.main.activity_red_packet_im

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.fl_red_packet_im_container: android.widget.FrameLayout
    get() = findViewByIdCached(this, R.id.fl_red_packet_im_container, FrameLayout::class.java)
val Activity.fl_red_packet_im_container: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).fl_red_packet_im_container
/**
 * The fragment must implement AndroidExtensionsBase itself, or the cast throws ClassCastException.
 */
val Fragment.fl_red_packet_im_container: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).fl_red_packet_im_container

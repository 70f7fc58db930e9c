/*
 * Lets any View read its FrameLayout child flContent, looked up through KaceViewUtils.findViewById
 * on every read.
 */
package kotlinx.android.synthetic.main.activity_common_root.view

import android.view.View
import android.widget.FrameLayout

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.flContent: FrameLayout
    @JvmName(name = "getFlContent")
    get() = KaceViewUtils.findViewById(this, R.id.flContent, FrameLayout::class.java)

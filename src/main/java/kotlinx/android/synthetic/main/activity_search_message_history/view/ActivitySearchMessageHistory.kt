/*
 * Finds the flContent FrameLayout under any View through KaceViewUtils.findViewById, with no
 * receiver cast needed.
 */
package kotlinx.android.synthetic.main.activity_search_message_history.view

import android.view.View
import android.widget.FrameLayout
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.flContent: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.flContent, FrameLayout::class.java)

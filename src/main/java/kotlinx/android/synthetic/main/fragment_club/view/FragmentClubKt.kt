/*
 * The View-receiver form of flContent is looked up by KaceViewUtils.findViewById on each read.
 */
package kotlinx.android.synthetic.main.fragment_club.view

import android.view.View
import android.widget.FrameLayout
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.flContent: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.flContent, FrameLayout::class.java)

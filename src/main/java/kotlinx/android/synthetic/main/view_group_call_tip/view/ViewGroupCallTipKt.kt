/*
 * Offers the same four call-tip views as extensions on View. Each read resolves the id within the
 * receiving View through KaceViewUtils.findViewById, so the receiver need not implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.view_group_call_tip.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.`ivCallIcon`: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivCallIcon, ImageView::class.java)

public val View.`tvCallName`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvCallName, TextView::class.java)

public val View.`llReject`: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llReject, LinearLayout::class.java)

public val View.`llAccept`: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llAccept, LinearLayout::class.java)

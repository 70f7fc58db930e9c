/*
 * Exposes the same six item_red_packet_receive views as extension properties on a View, for use on
 * an inflated row rather than an Activity or Fragment. Each inline getter passes the receiver, id
 * and widget class to KaceViewUtils.findViewById, so no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.item_red_packet_receive.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

public val View.ivHead: QMUIRadiusImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivHead, QMUIRadiusImageView::class.java)

public val View.tvName: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)

public val View.tvTime: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvTime, TextView::class.java)

public val View.tvAmount: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvAmount, TextView::class.java)

public val View.unit: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.unit, TextView::class.java)

public val View.tvLucky: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvLucky, TextView::class.java)

/*
 * Provides the same widget names as the Activity and Fragment accessors, but with a plain View as
 * the receiver. Each widget is looked up through KaceViewUtils.findViewById on every read. The
 * lookup is scoped to the receiver, so reading the same property on two different inflated headers
 * returns the child of each one.
 */
package kotlinx.android.synthetic.main.layout_common_title2.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.common_title: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.common_title, ConstraintLayout::class.java)

public val View.ivBack: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivBack, ImageView::class.java)

public val View.tvTitle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.ivRight: QMUIRadiusImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivRight, QMUIRadiusImageView::class.java)

public val View.tvUnread: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvUnread, TextView::class.java)

public val View.btnRight: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.btnRight, QMUIRoundButton::class.java)

/*
 * Lets code reach the title-bar widgets as properties on any View instead of calling findViewById
 * by hand. Each getter passes its receiver, a resource id and the expected class to
 * KaceViewUtils.findViewById. Nothing is stored, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.layout_common_title.view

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

/**
 * ivRight comes back as a QMUIRadiusImageView and btnRight as a QMUIRoundButton, so callers can
 * use those widgets' own APIs without casting.
 */
public val View.ivRight: QMUIRadiusImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivRight, QMUIRadiusImageView::class.java)

public val View.tvUnread: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvUnread, TextView::class.java)

public val View.btnRight: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.btnRight, QMUIRoundButton::class.java)

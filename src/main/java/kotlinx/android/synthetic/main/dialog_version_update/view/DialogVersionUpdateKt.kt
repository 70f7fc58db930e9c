/*
 * Typed View extensions for the version update layout, for code that holds the dialog's root view
 * instead of an Activity or Fragment. Each read calls KaceViewUtils.findViewById on the receiver
 * with the id and the expected widget class, and nothing is stored here.
 */
package kotlinx.android.synthetic.main.dialog_version_update.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * These ids match the Activity and Fragment getters for the same layout, so an id change must be
 * made in both places.
 */
public val View.iv_update_close: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_update_close, ImageView::class.java)

public val View.iv_logo: QMUIRadiusImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_logo, QMUIRadiusImageView::class.java)

/**
 * title and content take their ids from butterknife.R and com.zennolin.mcas.R, while the others use
 * the app's R.
 */
public val View.title: TextView
  get() = KaceViewUtils.findViewById(this, butterknife.R.id.title, TextView::class.java)

public val View.content: TextView
  get() = KaceViewUtils.findViewById(this, com.zennolin.mcas.R.id.content, TextView::class.java)

public val View.btn_confirm: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.btn_confirm, QMUIRoundButton::class.java)

public val View.btn_cancel: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.btn_cancel, QMUIRoundButton::class.java)

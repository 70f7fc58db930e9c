/*
 * Exposes the views of one layout as extension properties on any View, so code holding the
 * inflated root can write root.name instead of an explicit lookup. Each getter passes the
 * receiver, a generated R.id constant and the expected class to KaceViewUtils.findViewById, and no
 * getter here stores the result, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.fragment_vip_function.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton


/**
 * Because each read repeats the lookup, callers that touch a view often can keep the returned
 * reference in a local.
 */
public val View.iv_vip_function_level_bg: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_vip_function_level_bg, ImageView::class.java)

public val View.tv_club_name_function: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_club_name_function, TextView::class.java)

/**
 * Declared as ImageView despite the tv_ prefix, so the lookup asks for ImageView and callers get
 * ImageView members, not TextView ones.
 */
public val View.tv_club_level_function: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.tv_club_level_function, ImageView::class.java)

public val View.tv_vip_function_avaiable_money: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_vip_function_avaiable_money, TextView::class.java)

public val View.tv_vip_function_freeze_money: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_vip_function_freeze_money, TextView::class.java)

public val View.iv_vip_function_level_logo: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_vip_function_level_logo, ImageView::class.java)

public val View.qfl_xiaofei_type: QMUIRelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.qfl_xiaofei_type, QMUIRelativeLayout::class.java)

public val View.tv_vip_xiaofei_type: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_vip_xiaofei_type, TextView::class.java)

public val View.qbtn_back_function: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.qbtn_back_function, QMUIRoundButton::class.java)

public val View.btn_vip_function_submit_order: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.btn_vip_function_submit_order, QMUIRoundButton::class.java)

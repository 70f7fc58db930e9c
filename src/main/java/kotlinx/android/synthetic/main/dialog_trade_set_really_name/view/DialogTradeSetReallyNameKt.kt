/*
 * Typed View extensions for the trade_set_really_name dialog: every getter calls
 * KaceViewUtils.findViewById on the receiver with one layout id and the widget class it expects,
 * and no state is kept here. The receiver should be a view whose hierarchy contains these ids,
 * such as the inflated dialog root.
 */
package kotlinx.android.synthetic.main.dialog_trade_set_really_name.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.iv_trade_set_really_name_close: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_trade_set_really_name_close,
      ImageView::class.java)

public val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.qrl_trade_set_really_name: QMUIFrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.qrl_trade_set_really_name,
      QMUIFrameLayout::class.java)

public val View.et_trade_set_really_name: AppCompatEditText
  get() = KaceViewUtils.findViewById(this, R.id.et_trade_set_really_name,
      AppCompatEditText::class.java)

/**
 * tv_title, tv_title1 and tv_title2 are three separate ids, so renaming one of them in the layout
 * means changing only the matching getter.
 */
public val View.tv_title1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title1, TextView::class.java)

public val View.tv_title2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title2, TextView::class.java)

public val View.btn_trade_set_really_name_sure: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.btn_trade_set_really_name_sure,
      QMUIRoundButton::class.java)

/*
 * Gives any View typed shortcuts to the child views of the gold exchange dialog layout, so code
 * holding the dialog's root view can write view.qbtn_exchange_sure instead of calling findViewById
 * itself. Each property is an inline getter that passes the receiver, a layout id and the expected
 * class to KaceViewUtils.findViewById. That call is made again at every access, so callers that
 * touch a view often may keep the result in a local.
 */
package kotlinx.android.synthetic.main.dialog_gold_exchange.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenlara.goweb3.R

import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Unlike every other property here, the id comes from butterknife.R rather than the app's own R
 * class, so this lookup depends on that library's id value.
 */
public val View.title: TextView
  inline get() = KaceViewUtils.findViewById(this, butterknife.R.id.title, TextView::class.java)

public val View.rl: QMUIRelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rl, QMUIRelativeLayout::class.java)

public val View.iv_usdt_coin: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.iv_usdt_coin, ImageView::class.java)

public val View.tv_gold_exchange_name: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_gold_exchange_name, TextView::class.java)

public val View.et_wallet_invert_number: EditText
  inline get() = KaceViewUtils.findViewById(this, R.id.et_wallet_invert_number, EditText::class.java)

public val View.tv_gold_exchange_rate: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_gold_exchange_rate, TextView::class.java)

public val View.tv_exchange_usdt_rate: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_exchange_usdt_rate, TextView::class.java)

public val View.rl2: RelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rl2, RelativeLayout::class.java)

public val View.iv_48: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.iv_48, ImageView::class.java)

public val View.tv_gold_exchange_name2: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_gold_exchange_name2, TextView::class.java)

public val View.tv_bottom_money: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_bottom_money, TextView::class.java)

public val View.qbtn_exchange_cancel: QMUIRoundButton
  inline get() = KaceViewUtils.findViewById(this, R.id.qbtn_exchange_cancel, QMUIRoundButton::class.java)

public val View.qbtn_exchange_sure: QMUIRoundButton
  inline get() = KaceViewUtils.findViewById(this, R.id.qbtn_exchange_sure, QMUIRoundButton::class.java)

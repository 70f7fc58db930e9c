/*
 * Offers typed lookups of a withdraw layout's widgets as extension properties on any View. Each
 * getter passes one R.id and the expected class to kace's findViewById, searching from the
 * receiver view. The properties hold no state, so they can be read in any order.
 */
package kotlinx.android.synthetic.main.fragment_vip_withdraw.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.findViewById
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * This getter has no backing field, so every read repeats the lookup rather than reusing an
 * earlier result; the same holds for each property here.
 */
public val View.tv_vip_withdraw_sxf: TextView
  get() = findViewById(R.id.tv_vip_withdraw_sxf, TextView::class.java)

public val View.tv_vip_withdraw_total: TextView
  get() = findViewById(R.id.tv_vip_withdraw_total, TextView::class.java)

public val View.some_id: View
  get() = findViewById(R.id.some_id, View::class.java)

public val View.tv_vip_withdraw_available: TextView
  get() = findViewById(R.id.tv_vip_withdraw_available, TextView::class.java)

public val View.rl: QMUIRelativeLayout
  get() = findViewById(R.id.rl, QMUIRelativeLayout::class.java)

public val View.et_vip_withdraw_withdraw: EditText
  get() = findViewById(R.id.et_vip_withdraw_withdraw, EditText::class.java)

public val View.view: View
  get() = findViewById(R.id.view, View::class.java)

public val View.tv_vip_withdraw_withdraw_all: TextView
  get() = findViewById(R.id.tv_vip_withdraw_withdraw_all, TextView::class.java)

public val View.btn_vip_with_draw: QMUIRoundButton
  get() = findViewById(R.id.btn_vip_with_draw, QMUIRoundButton::class.java)

/*
 * Exposes the views of the financial-service sell layout as typed, read-only extension properties
 * on any View, so code holding the inflated root can read root.et_financial_service_sell instead
 * of looking the view up by hand. Each getter passes its receiver, a resource id and the expected
 * widget class to KaceViewUtils.findViewById. Nothing here stores the result, so every read does a
 * fresh lookup. The properties share no state and can be read in any order.
 */
package kotlinx.android.synthetic.main.fragment_mine_financial_service_sell.view

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The receiver must be a view whose subtree holds R.id.rl_top, and the class argument matches the
 * declared property type.
 */
public val View.rl_top: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_top, RelativeLayout::class.java)

public val View.tv_hint: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_hint, TextView::class.java)

public val View.tv_hint2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_hint2, TextView::class.java)

public val View.tv_buy_shares: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_buy_shares, TextView::class.java)

public val View.viewCount: QMUIFrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.viewCount, QMUIFrameLayout::class.java)

/**
 * Each read is a separate lookup, so code that reads the text and then sets an error should keep
 * the EditText in a local.
 */
public val View.et_financial_service_sell: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_financial_service_sell, EditText::class.java)

public val View.tv_financial_service_sell_all: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_financial_service_sell_all, TextView::class.java)

public val View.view_line4: View
  get() = KaceViewUtils.findViewById(this, R.id.view_line4, View::class.java)

public val View.unit: TextView
  get() = KaceViewUtils.findViewById(this, R.id.unit, TextView::class.java)

public val View.tv_mine_financial_sell_amount: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_mine_financial_sell_amount, TextView::class.java)

public val View.tv_mine_financial_total_amount: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_mine_financial_total_amount, TextView::class.java)

public val View.rl_financial_service_sell: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.rl_financial_service_sell, QMUIRoundButton::class.java)

package kotlinx.android.synthetic.main.fragment_mine_financial_service_buy.view

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * RelativeLayout
 */
public val View.rl_top: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_top, RelativeLayout::class.java)

/**
 * TextView
 */
public val View.tv_hint: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_hint, TextView::class.java)

/**
 * TextView
 */
public val View.tv_hint2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_hint2, TextView::class.java)

/**
 * TextView
 */
public val View.tv_buy_shares: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_buy_shares, TextView::class.java)

/**
 * QMUIFrameLayout
 */
public val View.viewCount: QMUIFrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.viewCount, QMUIFrameLayout::class.java)

/**
 * EditText
 */
public val View.et_financial_service_buy: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_financial_service_buy, EditText::class.java)

/**
 * View
 */
public val View.view_line4: View
  get() = KaceViewUtils.findViewById(this, R.id.view_line4, View::class.java)

/**
 * TextView
 */
public val View.unit: TextView
  get() = KaceViewUtils.findViewById(this, R.id.unit, TextView::class.java)

/**
 * View
 */
public val View.view_line3: View
  get() = KaceViewUtils.findViewById(this, R.id.view_line3, View::class.java)

/**
 * TextView
 */
public val View.tv_buy_send: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_buy_send, TextView::class.java)

/**
 * RecyclerView
 */
public val View.rv_financial_buy_list: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_financial_buy_list, RecyclerView::class.java)

/**
 * QMUIRoundButton
 */
public val View.rl_financial_service_buy: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.rl_financial_service_buy, QMUIRoundButton::class.java)

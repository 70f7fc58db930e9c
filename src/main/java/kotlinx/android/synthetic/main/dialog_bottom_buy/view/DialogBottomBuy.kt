/*
 * Extension properties on View, one per child of a bottom buy dialog, each finding its view by
 * resource id through KaceViewUtils.findViewById with the property's declared class. The
 * properties share no state. Every getter is inline, so each read expands to a separate lookup at
 * the caller, starting from whatever View the caller uses as the receiver. The order follows the
 * ids, from tvBuy and ivClose through the input, count, pay-way, reserve and max-amount groups to
 * tvClause and btnBuy. A caller gets these names by importing from this package, and the property
 * name always matches the id name.
 */
package kotlinx.android.synthetic.main.dialog_bottom_buy.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.ExpandableTextView
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The receiver is passed as the starting view of the lookup, so it has to be the dialog's root or
 * another ancestor of R.id.tvBuy. TextView is both the class requested and the type returned.
 */
val View.tvBuy: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvBuy, TextView::class.java)

val View.ivClose: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivClose, ImageView::class.java)

/**
 * The property only finds this widget and does nothing to set it up; anything it displays has to
 * be configured wherever the property is read.
 */
val View.miType: MagicIndicator
  inline get() = KaceViewUtils.findViewById(this, R.id.miType, MagicIndicator::class.java)

val View.qrl_viewInput: QMUIFrameLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.qrl_viewInput, QMUIFrameLayout::class.java)

val View.tvInputUnit: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvInputUnit, TextView::class.java)

val View.etInput: EditText
  inline get() = KaceViewUtils.findViewById(this, R.id.etInput, EditText::class.java)

val View.tvInputMax: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvInputMax, TextView::class.java)

val View.ll_count: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_count, LinearLayout::class.java)

/**
 * Because this extension is simply named count, a local variable or parameter called count in the
 * caller shadows it. In such scopes, read it with an explicit receiver, as in root.count.
 */
val View.count: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.count, TextView::class.java)

val View.tvCount: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvCount, TextView::class.java)

val View.ivRefresh: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivRefresh, ImageView::class.java)

val View.tvAmount: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvAmount, TextView::class.java)

val View.llPayWay: RelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.llPayWay, RelativeLayout::class.java)

val View.tv1: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

val View.rlPayWay: QMUIRelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rlPayWay, QMUIRelativeLayout::class.java)

val View.tvPayWay: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvPayWay, TextView::class.java)

val View.ivArrow: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivArrow, ImageView::class.java)

val View.tv_gone_enable: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_gone_enable, TextView::class.java)

val View.rl_reserve_trade_container: RelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rl_reserve_trade_container, RelativeLayout::class.java)

val View.tv_reserve_buy_title: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_reserve_buy_title, TextView::class.java)

/**
 * The property is typed as plain View, so any widget class at this id fits the requested type, and
 * callers get only View members without a cast.
 */
val View.view_2: View
  inline get() = KaceViewUtils.findViewById(this, R.id.view_2, View::class.java)

val View.rl_trade_order_input_container: RelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rl_trade_order_input_container, RelativeLayout::class.java)

val View.ll_trade_order_input_container: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_trade_order_input_container, LinearLayout::class.java)

val View.rl_reserve_money_money: QMUIRelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rl_reserve_money_money, QMUIRelativeLayout::class.java)

/**
 * The EditText type gives callers its text and input members directly. Reading the value twice
 * does two lookups, which both return whatever view currently holds this id under the receiver.
 */
val View.et_reserve_money: EditText
  inline get() = KaceViewUtils.findViewById(this, R.id.et_reserve_money, EditText::class.java)

val View.rl_trade_reserve_time: QMUIRelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rl_trade_reserve_time, QMUIRelativeLayout::class.java)

val View.tv_trade_reserve_time: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_trade_reserve_time, TextView::class.java)

val View.qbtn_reserve_buy_cancel: QMUIRoundButton
  inline get() = KaceViewUtils.findViewById(this, R.id.qbtn_reserve_buy_cancel, QMUIRoundButton::class.java)

val View.qbtn_reserve_buy_sure: QMUIRoundButton
  inline get() = KaceViewUtils.findViewById(this, R.id.qbtn_reserve_buy_sure, QMUIRoundButton::class.java)

val View.ll_trade_has_reserve_info: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_trade_has_reserve_info, LinearLayout::class.java)

val View.tv_je: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_je, TextView::class.java)

/**
 * The rv prefix of this id does not set the type: TextView is the class passed and returned, and
 * only the declared type decides which members callers can use.
 */
val View.rv_trade_has_reserve_info_amount: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.rv_trade_has_reserve_info_amount, TextView::class.java)

val View.tv_sj: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_sj, TextView::class.java)

val View.rv_trade_has_reserve_info_time: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.rv_trade_has_reserve_info_time, TextView::class.java)

val View.tv_trade_reserve_change: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_trade_reserve_change, TextView::class.java)

val View.rl_buy_dialog_max_amount: RelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rl_buy_dialog_max_amount, RelativeLayout::class.java)

val View.tv_dialog_max_number_title: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_dialog_max_number_title, TextView::class.java)

val View.tv_dialog_max_number: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_dialog_max_number, TextView::class.java)

val View.tv_dialog_max_hint: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_dialog_max_hint, TextView::class.java)

val View.clause: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.clause, TextView::class.java)

val View.qrlClause: QMUIRelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.qrlClause, QMUIRelativeLayout::class.java)

/**
 * ExpandableTextView comes from this app's home.widget package. Because the lookup requests that
 * class, its own members are reachable without a cast.
 */
val View.tvClause: ExpandableTextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvClause, ExpandableTextView::class.java)

/**
 * As with every property here, reading btnBuy twice performs two lookups, since the inline getter
 * keeps no reference between reads.
 */
val View.btnBuy: QMUIRoundButton
  inline get() = KaceViewUtils.findViewById(this, R.id.btnBuy, QMUIRoundButton::class.java)

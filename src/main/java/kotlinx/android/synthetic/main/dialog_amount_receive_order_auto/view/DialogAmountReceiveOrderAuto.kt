/*
 * Exposes the widgets of an auto-receive-order amount dialog layout as read-only extension
 * properties on any View. Each getter passes its receiver, a layout id and the expected widget
 * class to KaceViewUtils.findViewById. The receiver must therefore be a view whose hierarchy holds
 * that id, typically the inflated dialog root. The properties hold no state of their own, and
 * every read runs a fresh lookup, so a caller that reads one widget many times can keep the result
 * in a local.
 */
package kotlinx.android.synthetic.main.dialog_amount_receive_order_auto.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The close icon and title sit above three channel sections that share one shape: a row layout,
 * its switch, then min and max amount fields.
 */
val View.iv_receive_order_auto_dialog_close: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_receive_order_auto_dialog_close, ImageView::class.java)

val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

val View.ll_receive_order_wechat_auto_dialog: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_receive_order_wechat_auto_dialog, LinearLayout::class.java)

val View.switch_btn_receive_order_wechat_auto_dialog: SwitchButton
  get() = KaceViewUtils.findViewById(this, R.id.switch_btn_receive_order_wechat_auto_dialog, SwitchButton::class.java)

/**
 * Only the wechat section exposes a frame around its minimum field; the airpay and wallet sections
 * go straight from the switch to the fields.
 */
val View.qfl_receive_order_wechat_auto_dialog_min: QMUIFrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.qfl_receive_order_wechat_auto_dialog_min, QMUIFrameLayout::class.java)

val View.et_receive_order_wechat_auto_dialog_min: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_receive_order_wechat_auto_dialog_min, EditText::class.java)

/**
 * Each min and max pair is read as two separate EditText lookups, and nothing here relates or
 * validates the two values.
 */
val View.et_receive_order_wechat_auto_dialog_max: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_receive_order_wechat_auto_dialog_max, EditText::class.java)

val View.ll_receive_order_airpay_auto_dialog: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_receive_order_airpay_auto_dialog, LinearLayout::class.java)

val View.switch_btn_receive_order_airpay_auto_dialog: SwitchButton
  get() = KaceViewUtils.findViewById(this, R.id.switch_btn_receive_order_airpay_auto_dialog, SwitchButton::class.java)

val View.et_receive_order_airpay_auto_dialog_min: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_receive_order_airpay_auto_dialog_min, EditText::class.java)

val View.et_receive_order_airpay_auto_dialog_max: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_receive_order_airpay_auto_dialog_max, EditText::class.java)

val View.ll_receive_order_wallet_auto_dialog: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_receive_order_wallet_auto_dialog, LinearLayout::class.java)

val View.switch_btn_receive_order_wallet_auto_dialog: SwitchButton
  get() = KaceViewUtils.findViewById(this, R.id.switch_btn_receive_order_wallet_auto_dialog, SwitchButton::class.java)

val View.et_receive_order_wallet_auto_dialog_min: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_receive_order_wallet_auto_dialog_min, EditText::class.java)

val View.et_receive_order_wallet_auto_dialog_max: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_receive_order_wallet_auto_dialog_max, EditText::class.java)

/**
 * The confirm button is the last widget this layout exposes through these properties.
 */
val View.qbtn_receive_order_auto_sure: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.qbtn_receive_order_auto_sure, QMUIRoundButton::class.java)

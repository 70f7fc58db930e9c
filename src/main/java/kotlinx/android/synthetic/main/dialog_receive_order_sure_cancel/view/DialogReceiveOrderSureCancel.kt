/*
 * Declares read-only extension properties on any View, one per child id of the receive-order
 * cancel dialog layout, each resolving its child through KaceViewUtils.findViewById with that id
 * and the expected widget class. Nothing is stored between reads, so each property access runs the
 * lookup again. The receiver must be the inflated dialog view or an ancestor of it.
 */
package kotlinx.android.synthetic.main.dialog_receive_order_sure_cancel.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The lookup searches from the receiver View, so reading this on an unrelated view will not find
 * the dialog's title.
 */
val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

val View.ll_bottom: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_bottom, LinearLayout::class.java)

/**
 * The class argument sets the static return type; it has to agree with the widget declared for
 * this id in the layout.
 */
val View.iv_dialog_quick_trade_merchant_market_confirm_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_dialog_quick_trade_merchant_market_confirm_icon, ImageView::class.java)

val View.tv_dialog_quick_trade_merchant_market_confirm_amount: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_dialog_quick_trade_merchant_market_confirm_amount, TextView::class.java)

/**
 * This account row is a QMUIRelativeLayout, unlike the payment row below, so callers get QMUI
 * layout methods on it.
 */
val View.rl_quick_trade_receive_account_info: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_quick_trade_receive_account_info, QMUIRelativeLayout::class.java)

val View.tv_quick_trade_receive_account_hint: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_receive_account_hint, TextView::class.java)

val View.tv_quick_trade_receive_modify_string: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_receive_modify_string, TextView::class.java)

val View.tv_quick_trade_receive_account_info: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_receive_account_info, TextView::class.java)

/**
 * This container is a plain RelativeLayout, so code that switches between account and payment rows
 * must treat the two with different types.
 */
val View.rl_quick_trade_payment_info: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_quick_trade_payment_info, RelativeLayout::class.java)

val View.tv_quick_trade_dialog_payment_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_dialog_payment_name, TextView::class.java)

/**
 * The property name matches the resource id exactly, including its spelling, so renaming either
 * one breaks the other.
 */
val View.tv_quick_trade_order_dialogl_payment_account: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_order_dialogl_payment_account, TextView::class.java)

val View.tv_quick_trade_order_dialog_bank_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_order_dialog_bank_name, TextView::class.java)

/**
 * Both buttons are typed as QMUIRoundButton; in a hot path such as a click handler, read each one
 * once into a local rather than repeating the lookup.
 */
val View.qbtn_dialog_quick_trade_merchant_market_cancel: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_dialog_quick_trade_merchant_market_cancel, QMUIRoundButton::class.java)

val View.qbtn_dialog_quick_trade_merchant_market_confirm: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_dialog_quick_trade_merchant_market_confirm, QMUIRoundButton::class.java)

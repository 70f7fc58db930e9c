/*
 * Gives typed access to the widgets of one dialog layout from any View that contains them. Each
 * extension property, when read, passes its resource id and expected class to
 * KaceViewUtils.findViewById, so callers can write view.etPassword instead of a manual lookup.
 * Nothing is stored in this file, and every read runs the lookup again on the receiver. The
 * receiver must therefore be the dialog's root or an ancestor of the wanted widget.
 */
package kotlinx.android.synthetic.main.dialog_release_trading.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.tvTitle: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

val View.price: TextView
	get() = KaceViewUtils.findViewById(this, R.id.price, TextView::class.java)

val View.tvPrice: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tvPrice, TextView::class.java)

val View.amountTip: TextView
	get() = KaceViewUtils.findViewById(this, R.id.amountTip, TextView::class.java)

val View.tvPay: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tvPay, TextView::class.java)

val View.pay: TextView
	get() = KaceViewUtils.findViewById(this, R.id.pay, TextView::class.java)

val View.tvAmount: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tvAmount, TextView::class.java)

/**
 * Typed as plain View, so callers get only View members here unless they cast.
 */
val View.line: View
	get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

val View.password: TextView
	get() = KaceViewUtils.findViewById(this, R.id.password, TextView::class.java)

val View.qrl_etPassword: QMUIFrameLayout
	get() = KaceViewUtils.findViewById(this, R.id.qrl_etPassword, QMUIFrameLayout::class.java)

/**
 * Typed as EditText rather than TextView, so callers can read and change the editable text
 * directly.
 */
val View.etPassword: EditText
	get() = KaceViewUtils.findViewById(this, R.id.etPassword, EditText::class.java)

val View.btnCancel: QMUIRoundButton
	get() = KaceViewUtils.findViewById(this, R.id.btnCancel, QMUIRoundButton::class.java)

val View.btnConfirm: QMUIRoundButton
	get() = KaceViewUtils.findViewById(this, R.id.btnConfirm, QMUIRoundButton::class.java)

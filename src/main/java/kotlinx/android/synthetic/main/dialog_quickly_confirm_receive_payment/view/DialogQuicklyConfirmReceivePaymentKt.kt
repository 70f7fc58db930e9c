/*
 * Extension properties on View that fetch the widgets of the quick receive-payment confirmation
 * dialog by resource ID. Each access passes the receiver as the search root, and the expected
 * widget class, to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.dialog_quickly_confirm_receive_payment.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The View.ivClose in the pay-way view package has the same name, so a file that imports both
 * packages by wildcard gets an ambiguous reference and must import one of them by name.
 */
val View.ivClose: ImageView
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivClose, ImageView::class.java)

val View.tvTitle: TextView
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvTitle, TextView::class.java)

val View.tvContent: TextView
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvContent, TextView::class.java)

val View.cb_sure_receive_payment_check: CheckBox
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.cb_sure_receive_payment_check, CheckBox::class.java)

val View.tv_sure_receive_payment_check: TextView
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_sure_receive_payment_check, TextView::class.java)

/**
 * The name prefix does not give the widget type here. The type comes from the class argument,
 * which must agree with the layout.
 */
val View.tvConfirm: QMUIRoundButton
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvConfirm, QMUIRoundButton::class.java)

/*
 * Adds read-only extension properties on View that return the widgets of the sure-receive-money
 * dialog by resource id. Each getter calls KaceViewUtils.findViewById with the receiver view, an
 * R.id constant and the expected widget class. Nothing here stores a result, so every read of a
 * property runs the lookup again. The receiver should be the view that holds the dialog's widgets.
 */
package kotlinx.android.synthetic.main.dialog_sure_receive_money.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Reading this several times in one method repeats the lookup each time, so keep the result in a
 * local when the same widget is used more than once.
 */
public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.tv_string_receive_amount: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_string_receive_amount, TextView::class.java)

public val View.tv_receive_amount: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_receive_amount, TextView::class.java)

public val View.tv_trade_password: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_trade_password, TextView::class.java)

public val View.fl_trade_password: QMUIFrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_trade_password, QMUIFrameLayout::class.java)

public val View.et_trade_password: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.et_trade_password, AppCompatEditText::class.java)

/**
 * There are three check-box getters, one per id, and each returns its own CheckBox. Reading the
 * checked state of all three therefore means three separate lookups.
 */
public val View.cb_sure_receive_payment_check: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_sure_receive_payment_check, CheckBox::class.java)

public val View.cb_sure_receive_payment_check2: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_sure_receive_payment_check2, CheckBox::class.java)

public val View.cb_sure_receive_payment_check3: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_sure_receive_payment_check3, CheckBox::class.java)

/**
 * The close and confirm buttons are both QMUIRoundButton and differ only in id. A swapped id here
 * would wire a listener to the wrong button without any type error.
 */
public val View.qbtn_sure_receive_payment_close: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_sure_receive_payment_close, QMUIRoundButton::class.java)

public val View.qbtn_sure_receive_payment: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_sure_receive_payment, QMUIRoundButton::class.java)

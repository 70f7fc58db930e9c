/*
 * Exposes views of one layout as read-only extension properties on Activity and Fragment. Each
 * view id has three getters. A private inline one on AndroidExtensionsBase hands the receiver, the
 * id and the expected class to findViewByIdCached. Two public ones cast their Activity or Fragment
 * receiver to AndroidExtensionsBase and return that private getter's result. Because the private
 * getter is inline, its lookup call is copied into both public getters rather than called through
 * it.
 */
package kotlinx.android.synthetic.main.dialog_release_trading

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The receiver is passed as the first argument, so whatever findViewByIdCached keeps between calls
 * is tied to that object; the class argument fixes the return type as TextView.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView
    get() {
        return findViewByIdCached(this, R.id.tvTitle, TextView::class.java)
    }

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException when read.
 */
public val Activity.tvTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).tvTitle
    }

/**
 * Same rule as the Activity form: the Fragment receiver must implement AndroidExtensionsBase, or
 * the cast throws ClassCastException.
 */
public val Fragment.tvTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).tvTitle
    }

private inline val AndroidExtensionsBase.price: TextView
    get() {
        return findViewByIdCached(this, R.id.price, TextView::class.java)
    }

public val Activity.price: TextView
    get() {
        return (this as AndroidExtensionsBase).price
    }

public val Fragment.price: TextView
    get() {
        return (this as AndroidExtensionsBase).price
    }

/**
 * price and tvPrice pass separate ids and both return TextView, so using one name in place of the
 * other still compiles but reads a different view.
 */
private inline val AndroidExtensionsBase.tvPrice: TextView
    get() {
        return findViewByIdCached(this, R.id.tvPrice, TextView::class.java)
    }

public val Activity.tvPrice: TextView
    get() {
        return (this as AndroidExtensionsBase).tvPrice
    }

public val Fragment.tvPrice: TextView
    get() {
        return (this as AndroidExtensionsBase).tvPrice
    }

private inline val AndroidExtensionsBase.amountTip: TextView
    get() {
        return findViewByIdCached(this, R.id.amountTip, TextView::class.java)
    }

public val Activity.amountTip: TextView
    get() {
        return (this as AndroidExtensionsBase).amountTip
    }

public val Fragment.amountTip: TextView
    get() {
        return (this as AndroidExtensionsBase).amountTip
    }

private inline val AndroidExtensionsBase.tvPay: TextView
    get() {
        return findViewByIdCached(this, R.id.tvPay, TextView::class.java)
    }

public val Activity.tvPay: TextView
    get() {
        return (this as AndroidExtensionsBase).tvPay
    }

public val Fragment.tvPay: TextView
    get() {
        return (this as AndroidExtensionsBase).tvPay
    }

private inline val AndroidExtensionsBase.pay: TextView
    get() {
        return findViewByIdCached(this, R.id.pay, TextView::class.java)
    }

public val Activity.pay: TextView
    get() {
        return (this as AndroidExtensionsBase).pay
    }

public val Fragment.pay: TextView
    get() {
        return (this as AndroidExtensionsBase).pay
    }

private inline val AndroidExtensionsBase.tvAmount: TextView
    get() {
        return findViewByIdCached(this, R.id.tvAmount, TextView::class.java)
    }

public val Activity.tvAmount: TextView
    get() {
        return (this as AndroidExtensionsBase).tvAmount
    }

public val Fragment.tvAmount: TextView
    get() {
        return (this as AndroidExtensionsBase).tvAmount
    }

/**
 * Typed as plain View, so callers get only View members here, unlike the TextView getters around
 * it.
 */
private inline val AndroidExtensionsBase.line: View
    get() {
        return findViewByIdCached(this, R.id.line, View::class.java)
    }

public val Activity.line: View
    get() {
        return (this as AndroidExtensionsBase).line
    }

public val Fragment.line: View
    get() {
        return (this as AndroidExtensionsBase).line
    }

private inline val AndroidExtensionsBase.password: TextView
    get() {
        return findViewByIdCached(this, R.id.password, TextView::class.java)
    }

public val Activity.password: TextView
    get() {
        return (this as AndroidExtensionsBase).password
    }

public val Fragment.password: TextView
    get() {
        return (this as AndroidExtensionsBase).password
    }

/**
 * Returns a QMUIFrameLayout under its own id, separate from the EditText that etPassword returns;
 * the two getters resolve different views.
 */
private inline val AndroidExtensionsBase.qrl_etPassword: QMUIFrameLayout
    get() {
        return findViewByIdCached(this, R.id.qrl_etPassword, QMUIFrameLayout::class.java)
    }

public val Activity.qrl_etPassword: QMUIFrameLayout
    get() {
        return (this as AndroidExtensionsBase).qrl_etPassword
    }

public val Fragment.qrl_etPassword: QMUIFrameLayout
    get() {
        return (this as AndroidExtensionsBase).qrl_etPassword
    }

/**
 * The only getter in this group typed as EditText, so editable input goes through this one rather
 * than the TextView named password.
 */
private inline val AndroidExtensionsBase.etPassword: EditText
    get() {
        return findViewByIdCached(this, R.id.etPassword, EditText::class.java)
    }

public val Activity.etPassword: EditText
    get() {
        return (this as AndroidExtensionsBase).etPassword
    }

public val Fragment.etPassword: EditText
    get() {
        return (this as AndroidExtensionsBase).etPassword
    }

/**
 * btnCancel and btnConfirm both return QMUIRoundButton and differ only in the id passed, so both
 * follow the same cast-then-lookup path as every other pair.
 */
private inline val AndroidExtensionsBase.btnCancel: QMUIRoundButton
    get() {
        return findViewByIdCached(this, R.id.btnCancel, QMUIRoundButton::class.java)
    }

public val Activity.btnCancel: QMUIRoundButton
    get() {
        return (this as AndroidExtensionsBase).btnCancel
    }

public val Fragment.btnCancel: QMUIRoundButton
    get() {
        return (this as AndroidExtensionsBase).btnCancel
    }

/**
 * Adding a view means writing the same three-getter group with its own id and class.
 */
private inline val AndroidExtensionsBase.btnConfirm: QMUIRoundButton
    get() {
        return findViewByIdCached(this, R.id.btnConfirm, QMUIRoundButton::class.java)
    }

public val Activity.btnConfirm: QMUIRoundButton
    get() {
        return (this as AndroidExtensionsBase).btnConfirm
    }

public val Fragment.btnConfirm: QMUIRoundButton
    get() {
        return (this as AndroidExtensionsBase).btnConfirm
    }

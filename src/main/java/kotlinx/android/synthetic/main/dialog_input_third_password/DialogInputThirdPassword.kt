/*
 * Gives an Activity or Fragment typed access to the views of the dialog_input_third_password
 * layout. Each public getter casts its receiver to AndroidExtensionsBase and forwards to a
 * file-private extension, which calls findViewByIdCached with the R.id and expected class. The
 * public names iv_close, tv_title, cl_money, tv_money and vet_pwd match those of the pay-password
 * package. A file that star-imports both packages therefore gets ambiguous references and must
 * import only one of them, or import these names selectively.
 */
package kotlinx.android.synthetic.main.dialog_input_third_password

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase; the
 * Fragment getter below has the same precondition.
 */
public val Activity.`iv_close`: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

private val AndroidExtensionsBase.`iv_close`: ImageView
    get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

public val Fragment.`iv_close`: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

private val AndroidExtensionsBase.`tv_title`: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.`tv_title`: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private val AndroidExtensionsBase.`cl_money`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_money, ConstraintLayout::class.java)

public val Fragment.`tv_title`: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Activity.`cl_money`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_money

private val AndroidExtensionsBase.`tv_money`: TextView
    get() = findViewByIdCached(this, R.id.tv_money, TextView::class.java)

public val Fragment.`cl_money`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_money

private val AndroidExtensionsBase.`qfl_vet_pwd`: QMUIFrameLayout
    get() = findViewByIdCached(this, R.id.qfl_vet_pwd, QMUIFrameLayout::class.java)

public val Activity.`tv_money`: TextView
    get() = (this as AndroidExtensionsBase).tv_money

/**
 * This vet_pwd is an AppCompatTextView, not a TradePasswordEditText, so code that uses the
 * edit-text API through the pay-password vet_pwd will not compile against this one.
 */
private val AndroidExtensionsBase.`vet_pwd`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.vet_pwd, AppCompatTextView::class.java)

public val Fragment.`tv_money`: TextView
    get() = (this as AndroidExtensionsBase).tv_money

/**
 * qbtn_dialog_lottery_withdraw has no counterpart among the pay-password accessors above.
 */
private val AndroidExtensionsBase.`qbtn_dialog_lottery_withdraw`: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_dialog_lottery_withdraw, QMUIRoundButton::class.java)

public val Activity.`qfl_vet_pwd`: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).qfl_vet_pwd

public val Fragment.`qfl_vet_pwd`: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).qfl_vet_pwd

public val Activity.`vet_pwd`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).vet_pwd

public val Fragment.`vet_pwd`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).vet_pwd

public val Activity.`qbtn_dialog_lottery_withdraw`: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_dialog_lottery_withdraw

public val Fragment.`qbtn_dialog_lottery_withdraw`: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_dialog_lottery_withdraw

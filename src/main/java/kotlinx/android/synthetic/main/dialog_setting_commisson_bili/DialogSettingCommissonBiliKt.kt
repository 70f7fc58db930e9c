/*
 * Exposes views of the dialog_setting_commisson_bili layout as typed extension properties,
 * following the same scheme as the dialog_select_phone_code lookups. For each ID there is a
 * private AndroidExtensionsBase variant plus public Activity and Fragment variants. All of them
 * pass the ID and expected class to findViewByIdCached. Activity and Fragment receivers are cast
 * to AndroidExtensionsBase, so reading any of these from a class that does not implement it throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_setting_commisson_bili

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private val AndroidExtensionsBase.ll: LinearLayout
    get() = findViewByIdCached(this, R.id.ll, LinearLayout::class.java)

/**
 * Because this is a top-level extension on every Activity, importing this package makes ll resolve
 * on any activity, including ones whose layout has no such ID, so the compiler cannot catch a
 * wrong screen.
 */
public val Activity.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll, LinearLayout::class.java)

public val Fragment.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll, LinearLayout::class.java)

private val AndroidExtensionsBase.warning: LinearLayout
    get() = findViewByIdCached(this, R.id.warning, LinearLayout::class.java)

public val Activity.warning: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.warning, LinearLayout::class.java)

public val Fragment.warning: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.warning, LinearLayout::class.java)

private val AndroidExtensionsBase.tvWarning: TextView
    get() = findViewByIdCached(this, R.id.tvWarning, TextView::class.java)

public val Activity.tvWarning: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvWarning, TextView::class.java)

public val Fragment.tvWarning: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvWarning, TextView::class.java)

/**
 * The EditText is returned as is; reading, validating or parsing its text is left to the caller.
 */
private val AndroidExtensionsBase.et_financial_service_buy: EditText
    get() = findViewByIdCached(this, R.id.et_financial_service_buy, EditText::class.java)

public val Activity.et_financial_service_buy: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_financial_service_buy, EditText::class.java)

public val Fragment.et_financial_service_buy: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_financial_service_buy, EditText::class.java)

private val AndroidExtensionsBase.qbtn_commission_bill_cancel: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_commission_bill_cancel, QMUIRoundButton::class.java)

public val Activity.qbtn_commission_bill_cancel: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qbtn_commission_bill_cancel, QMUIRoundButton::class.java)

public val Fragment.qbtn_commission_bill_cancel: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qbtn_commission_bill_cancel, QMUIRoundButton::class.java)

/**
 * The cancel and sure buttons differ only in ID; attaching click handling to them is left to
 * callers.
 */
private val AndroidExtensionsBase.qbtn_commission_bill_sure: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_commission_bill_sure, QMUIRoundButton::class.java)

public val Activity.qbtn_commission_bill_sure: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qbtn_commission_bill_sure, QMUIRoundButton::class.java)

public val Fragment.qbtn_commission_bill_sure: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qbtn_commission_bill_sure, QMUIRoundButton::class.java)

/*
 * Exposes each view of the reset-password layout as a typed property on Activity and Fragment,
 * looked up by its R.id. Every public property casts its receiver to AndroidExtensionsBase and
 * reads the matching private extension. That private extension is the only place that calls
 * findViewByIdCached with the id and the expected view class. So the Activity and Fragment forms
 * share one lookup path per view. A receiver that does not implement AndroidExtensionsBase
 * compiles but fails with ClassCastException on its first property read.
 */
package kotlinx.android.synthetic.main.fragment_reset_password

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The class argument matches the declared type QMUILinearLayout, and both public getters below
 * route through this one getter, so the id and type are set in one place.
 */
private val AndroidExtensionsBase.qll_reset_password: QMUILinearLayout
    get() = findViewByIdCached(this, R.id.qll_reset_password, QMUILinearLayout::class.java)

/**
 * The as-cast is checked only at run time, so an Activity that is not an AndroidExtensionsBase
 * throws here rather than returning null.
 */
public val Activity.qll_reset_password: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).qll_reset_password

public val Fragment.qll_reset_password: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).qll_reset_password

/**
 * This lookup and the ones after it return the declared view type directly, so callers can use
 * EditText or button members without a cast of their own.
 */
private val AndroidExtensionsBase.et_old_password: EditText
    get() = findViewByIdCached(this, R.id.et_old_password, EditText::class.java)

public val Activity.et_old_password: EditText
    get() = (this as AndroidExtensionsBase).et_old_password

public val Fragment.et_old_password: EditText
    get() = (this as AndroidExtensionsBase).et_old_password

private val AndroidExtensionsBase.et_new_password: EditText
    get() = findViewByIdCached(this, R.id.et_new_password, EditText::class.java)

public val Activity.et_new_password: EditText
    get() = (this as AndroidExtensionsBase).et_new_password

public val Fragment.et_new_password: EditText
    get() = (this as AndroidExtensionsBase).et_new_password

private val AndroidExtensionsBase.et_sure_new_pawword: EditText
    get() = findViewByIdCached(this, R.id.et_sure_new_pawword, EditText::class.java)

public val Activity.et_sure_new_pawword: EditText
    get() = (this as AndroidExtensionsBase).et_sure_new_pawword

public val Fragment.et_sure_new_pawword: EditText
    get() = (this as AndroidExtensionsBase).et_sure_new_pawword

private val AndroidExtensionsBase.tv_reset_password: TextView
    get() = findViewByIdCached(this, R.id.tv_reset_password, TextView::class.java)

public val Activity.tv_reset_password: TextView
    get() = (this as AndroidExtensionsBase).tv_reset_password

public val Fragment.tv_reset_password: TextView
    get() = (this as AndroidExtensionsBase).tv_reset_password

private val AndroidExtensionsBase.qbtn_reset_password: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_reset_password, QMUIRoundButton::class.java)

public val Activity.qbtn_reset_password: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_reset_password

public val Fragment.qbtn_reset_password: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_reset_password

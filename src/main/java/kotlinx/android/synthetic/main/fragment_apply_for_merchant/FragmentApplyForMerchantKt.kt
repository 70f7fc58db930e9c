/*
 * Gives an Activity or Fragment typed access to the merchant-application text field and submit
 * button. Each accessor calls findViewByIdCached on the receiver cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_apply_for_merchant

import android.app.Activity
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// Cached lookup shared by the Activity and Fragment accessors below
private inline val AndroidExtensionsBase.etContent: EditText
    get() = findViewByIdCached(this, R.id.etContent, EditText::class.java)

val Activity.etContent: EditText
    get() = (this as AndroidExtensionsBase).etContent

val Fragment.etContent: EditText
    get() = (this as AndroidExtensionsBase).etContent

private inline val AndroidExtensionsBase.btnSubmit: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btnSubmit, QMUIRoundButton::class.java)

/**
 * A receiver that is not an AndroidExtensionsBase throws ClassCastException at this cast rather
 * than returning null.
 */
val Activity.btnSubmit: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnSubmit

val Fragment.btnSubmit: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnSubmit

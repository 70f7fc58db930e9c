/*
 * Gives an Activity or a Fragment typed access to the club-note application views. Each public
 * accessor casts its receiver to AndroidExtensionsBase and reads a private inline property that
 * calls findViewByIdCached with the id and class. The inline body is copied into both public
 * getters.
 */
package kotlinx.android.synthetic.main.fragment_apply_club_note

import android.app.Activity
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// Cached lookup shared by the Activity and Fragment accessors below
private inline val AndroidExtensionsBase.ll_input_container: QMUILinearLayout
    get() = findViewByIdCached(this, R.id.ll_input_container, QMUILinearLayout::class.java)

/**
 * The cast uses as, not as?, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here instead of yielding null.
 */
val Activity.ll_input_container: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).ll_input_container

/**
 * The same cast rule holds for a Fragment receiver.
 */
val Fragment.ll_input_container: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).ll_input_container

private inline val AndroidExtensionsBase.et_club_apply_verify: EditText
    get() = findViewByIdCached(this, R.id.et_club_apply_verify, EditText::class.java)

val Activity.et_club_apply_verify: EditText
    get() = (this as AndroidExtensionsBase).et_club_apply_verify

val Fragment.et_club_apply_verify: EditText
    get() = (this as AndroidExtensionsBase).et_club_apply_verify

private inline val AndroidExtensionsBase.qbtn_club_apply_verify: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_club_apply_verify, QMUIRoundButton::class.java)

val Activity.qbtn_club_apply_verify: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_club_apply_verify

val Fragment.qbtn_club_apply_verify: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_club_apply_verify

/*
 * Exposes the group QR code screen's views as typed properties on an Activity or a Fragment. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a private accessor that
 * calls findViewByIdCached with the view's R.id and class. The Activity and Fragment forms of a
 * name therefore share one lookup path. A receiver that does not implement AndroidExtensionsBase
 * makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_group_qr_code

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The property name mirrors the id, so renaming the id in the layout makes
 * R.id.dialog_qr_code_title stop compiling here, and both must change together.
 */
private val AndroidExtensionsBase.dialog_qr_code_title: TextView
    get() = findViewByIdCached(this, R.id.dialog_qr_code_title, TextView::class.java)

val Activity.dialog_qr_code_title: TextView
    get() = (this as AndroidExtensionsBase).dialog_qr_code_title

val Fragment.dialog_qr_code_title: TextView
    get() = (this as AndroidExtensionsBase).dialog_qr_code_title

private val AndroidExtensionsBase.dialog_group_id: TextView
    get() = findViewByIdCached(this, R.id.dialog_group_id, TextView::class.java)

val Activity.dialog_group_id: TextView
    get() = (this as AndroidExtensionsBase).dialog_group_id

val Fragment.dialog_group_id: TextView
    get() = (this as AndroidExtensionsBase).dialog_group_id

/**
 * Typed as QMUIRelativeLayout rather than a plain layout, so callers can use that class's members
 * without casting.
 */
private val AndroidExtensionsBase.rl_ivQrCode: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_ivQrCode, QMUIRelativeLayout::class.java)

val Activity.rl_ivQrCode: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_ivQrCode

val Fragment.rl_ivQrCode: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_ivQrCode

private val AndroidExtensionsBase.ivQrCode: ImageView
    get() = findViewByIdCached(this, R.id.ivQrCode, ImageView::class.java)

val Activity.ivQrCode: ImageView
    get() = (this as AndroidExtensionsBase).ivQrCode

val Fragment.ivQrCode: ImageView
    get() = (this as AndroidExtensionsBase).ivQrCode

/**
 * Returned as QMUIRoundButton so callers reach that library's round button members directly.
 */
private val AndroidExtensionsBase.btnSave: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btnSave, QMUIRoundButton::class.java)

val Activity.btnSave: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnSave

val Fragment.btnSave: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnSave

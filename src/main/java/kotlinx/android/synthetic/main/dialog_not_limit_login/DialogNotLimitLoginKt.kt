/*
 * Lets an Activity or a Fragment reach the three views of the not-limit-login dialog by name. Each
 * view has a private AndroidExtensionsBase property that calls findViewByIdCached with its R.id
 * and Class. Public Activity and Fragment properties cast the receiver to AndroidExtensionsBase
 * and forward to that property. If the receiver does not implement AndroidExtensionsBase, the cast
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_not_limit_login

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Because it is private, this lookup is reachable only from this file, through the Activity and
 * Fragment wrappers below.
 */
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
private val AndroidExtensionsBase.tvTitle: TextView get() = findViewByIdCached<TextView>(this, R.id.tvTitle, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Activity.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Fragment.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
private val AndroidExtensionsBase.tvContent: TextView get() = findViewByIdCached<TextView>(this, R.id.tvContent, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Activity.tvContent: TextView get() = (this as AndroidExtensionsBase).tvContent

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Fragment.tvContent: TextView get() = (this as AndroidExtensionsBase).tvContent
/**
 * The tvConfirm id is read as a QMUIRoundButton, not as a plain TextView.
 */
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
private val AndroidExtensionsBase.tvConfirm: QMUIRoundButton get() = findViewByIdCached<QMUIRoundButton>(this, R.id.tvConfirm, QMUIRoundButton::class.java)

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Activity.tvConfirm: QMUIRoundButton get() = (this as AndroidExtensionsBase).tvConfirm

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Fragment.tvConfirm: QMUIRoundButton get() = (this as AndroidExtensionsBase).tvConfirm

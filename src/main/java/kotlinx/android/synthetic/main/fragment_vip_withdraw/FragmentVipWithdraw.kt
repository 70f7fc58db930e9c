/*
 * Supplies typed accessors for the VIP withdraw layout's widgets on both Activity and Fragment
 * receivers. Each id gets three declarations. A private inline property on AndroidExtensionsBase
 * calls findViewByIdCached with the receiver, the R.id value and the widget class. Two public
 * properties cast the Activity or Fragment to AndroidExtensionsBase and read that private
 * property. Because of the cast, any host that does not implement AndroidExtensionsBase fails on
 * first access.
 */
package kotlinx.android.synthetic.main.fragment_vip_withdraw

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The class argument must match the declared type. The lookup is made against whichever
 * AndroidExtensionsBase instance is the receiver.
 */
private inline val AndroidExtensionsBase.tv_vip_withdraw_sxf: TextView get() = findViewByIdCached(this, R.id.tv_vip_withdraw_sxf, TextView::class.java)
/**
 * This uses a plain as cast, not as?. An Activity that does not implement AndroidExtensionsBase
 * therefore throws ClassCastException here instead of yielding null.
 */
val Activity.tv_vip_withdraw_sxf: TextView get() = (this as AndroidExtensionsBase).tv_vip_withdraw_sxf
/**
 * Follows the same cast pattern as the Activity getter, so one property name works from either
 * host type.
 */
val Fragment.tv_vip_withdraw_sxf: TextView get() = (this as AndroidExtensionsBase).tv_vip_withdraw_sxf

private inline val AndroidExtensionsBase.tv_vip_withdraw_total: TextView get() = findViewByIdCached(this, R.id.tv_vip_withdraw_total, TextView::class.java)
val Activity.tv_vip_withdraw_total: TextView get() = (this as AndroidExtensionsBase).tv_vip_withdraw_total
val Fragment.tv_vip_withdraw_total: TextView get() = (this as AndroidExtensionsBase).tv_vip_withdraw_total

/**
 * Typed as plain View because View is the class passed to the lookup. Callers that need a subtype
 * must cast the result themselves.
 */
private inline val AndroidExtensionsBase.some_id: View get() = findViewByIdCached(this, R.id.some_id, View::class.java)
val Activity.some_id: View get() = (this as AndroidExtensionsBase).some_id
val Fragment.some_id: View get() = (this as AndroidExtensionsBase).some_id

private inline val AndroidExtensionsBase.tv_vip_withdraw_available: TextView get() = findViewByIdCached(this, R.id.tv_vip_withdraw_available, TextView::class.java)
val Activity.tv_vip_withdraw_available: TextView get() = (this as AndroidExtensionsBase).tv_vip_withdraw_available
val Fragment.tv_vip_withdraw_available: TextView get() = (this as AndroidExtensionsBase).tv_vip_withdraw_available

private inline val AndroidExtensionsBase.rl: QMUIRelativeLayout get() = findViewByIdCached(this, R.id.rl, QMUIRelativeLayout::class.java)
val Activity.rl: QMUIRelativeLayout get() = (this as AndroidExtensionsBase).rl
val Fragment.rl: QMUIRelativeLayout get() = (this as AndroidExtensionsBase).rl

/**
 * Typed EditText, so callers get text-input methods without a cast.
 */
private inline val AndroidExtensionsBase.et_vip_withdraw_withdraw: EditText get() = findViewByIdCached(this, R.id.et_vip_withdraw_withdraw, EditText::class.java)
val Activity.et_vip_withdraw_withdraw: EditText get() = (this as AndroidExtensionsBase).et_vip_withdraw_withdraw
val Fragment.et_vip_withdraw_withdraw: EditText get() = (this as AndroidExtensionsBase).et_vip_withdraw_withdraw

private inline val AndroidExtensionsBase.view: View get() = findViewByIdCached(this, R.id.view, View::class.java)
val Activity.view: View get() = (this as AndroidExtensionsBase).view
val Fragment.view: View get() = (this as AndroidExtensionsBase).view

private inline val AndroidExtensionsBase.tv_vip_withdraw_withdraw_all: TextView get() = findViewByIdCached(this, R.id.tv_vip_withdraw_withdraw_all, TextView::class.java)
val Activity.tv_vip_withdraw_withdraw_all: TextView get() = (this as AndroidExtensionsBase).tv_vip_withdraw_withdraw_all
val Fragment.tv_vip_withdraw_withdraw_all: TextView get() = (this as AndroidExtensionsBase).tv_vip_withdraw_withdraw_all

/**
 * This is the last of the nine ids. Adding another widget means repeating all three declarations
 * with a matching id and class.
 */
private inline val AndroidExtensionsBase.btn_vip_with_draw: QMUIRoundButton get() = findViewByIdCached(this, R.id.btn_vip_with_draw, QMUIRoundButton::class.java)
val Activity.btn_vip_with_draw: QMUIRoundButton get() = (this as AndroidExtensionsBase).btn_vip_with_draw
val Fragment.btn_vip_with_draw: QMUIRoundButton get() = (this as AndroidExtensionsBase).btn_vip_with_draw

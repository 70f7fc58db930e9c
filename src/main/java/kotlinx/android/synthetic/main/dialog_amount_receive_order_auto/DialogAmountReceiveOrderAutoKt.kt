/*
 * Exposes the views of one dialog layout as typed, read-only properties on Activity and Fragment.
 * Each view appears as a triple: a private inline getter on AndroidExtensionsBase passes the
 * view's R.id and expected class to findViewByIdCached, and two public getters cast their Activity
 * or Fragment receiver to AndroidExtensionsBase and delegate to that getter. The views are an
 * ImageView, a TextView, three parallel groups (wechat, airpay, wallet), and a QMUIRoundButton.
 * Every read runs the lookup call again, and the file keeps no state of its own.
 */
package kotlinx.android.synthetic.main.dialog_amount_receive_order_auto

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// Activities and fragments using these views are expected to implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.iv_receive_order_auto_dialog_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_receive_order_auto_dialog_close, ImageView::class.java)

/**
 * The cast is unchecked until runtime, so an Activity that does not implement
 * AndroidExtensionsBase compiles but throws ClassCastException the first time this property is
 * read.
 */
public val Activity.iv_receive_order_auto_dialog_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_receive_order_auto_dialog_close

/**
 * The cast applies to the Fragment itself, not to its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase even when its Activity already does.
 */
public val Fragment.iv_receive_order_auto_dialog_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_receive_order_auto_dialog_close

/**
 * R.id.tv_title has no dialog-specific prefix, unlike every other id here, so this getter relies
 * only on that id and the TextView class to pick the view.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

/**
 * Starts the first of three parallel groups. Wechat, airpay and wallet each get a LinearLayout, a
 * SwitchButton and a min and max EditText, built with the same triple pattern, so adding another
 * group means repeating every triple with matching R.id names.
 */
private inline val AndroidExtensionsBase.ll_receive_order_wechat_auto_dialog: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_receive_order_wechat_auto_dialog, LinearLayout::class.java)

public val Activity.ll_receive_order_wechat_auto_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_receive_order_wechat_auto_dialog

public val Fragment.ll_receive_order_wechat_auto_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_receive_order_wechat_auto_dialog

/**
 * Returns the widget only; reading or changing its checked state is left to the caller.
 */
private inline val AndroidExtensionsBase.switch_btn_receive_order_wechat_auto_dialog: SwitchButton
    get() = findViewByIdCached(this, R.id.switch_btn_receive_order_wechat_auto_dialog, SwitchButton::class.java)

public val Activity.switch_btn_receive_order_wechat_auto_dialog: SwitchButton
    get() = (this as AndroidExtensionsBase).switch_btn_receive_order_wechat_auto_dialog

public val Fragment.switch_btn_receive_order_wechat_auto_dialog: SwitchButton
    get() = (this as AndroidExtensionsBase).switch_btn_receive_order_wechat_auto_dialog

/**
 * Only the wechat group has a QMUIFrameLayout accessor, so code that treats the three groups alike
 * must not expect a matching view for airpay or wallet.
 */
private inline val AndroidExtensionsBase.qfl_receive_order_wechat_auto_dialog_min: QMUIFrameLayout
    get() = findViewByIdCached(this, R.id.qfl_receive_order_wechat_auto_dialog_min, QMUIFrameLayout::class.java)

public val Activity.qfl_receive_order_wechat_auto_dialog_min: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).qfl_receive_order_wechat_auto_dialog_min

public val Fragment.qfl_receive_order_wechat_auto_dialog_min: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).qfl_receive_order_wechat_auto_dialog_min

/**
 * The min and max fields are separate views with separate ids. Parsing their text and checking
 * that min does not exceed max is up to the caller, since these getters return the EditText and
 * nothing more.
 */
private inline val AndroidExtensionsBase.et_receive_order_wechat_auto_dialog_min: EditText
    get() = findViewByIdCached(this, R.id.et_receive_order_wechat_auto_dialog_min, EditText::class.java)

public val Activity.et_receive_order_wechat_auto_dialog_min: EditText
    get() = (this as AndroidExtensionsBase).et_receive_order_wechat_auto_dialog_min

public val Fragment.et_receive_order_wechat_auto_dialog_min: EditText
    get() = (this as AndroidExtensionsBase).et_receive_order_wechat_auto_dialog_min

private inline val AndroidExtensionsBase.et_receive_order_wechat_auto_dialog_max: EditText
    get() = findViewByIdCached(this, R.id.et_receive_order_wechat_auto_dialog_max, EditText::class.java)

public val Activity.et_receive_order_wechat_auto_dialog_max: EditText
    get() = (this as AndroidExtensionsBase).et_receive_order_wechat_auto_dialog_max

public val Fragment.et_receive_order_wechat_auto_dialog_max: EditText
    get() = (this as AndroidExtensionsBase).et_receive_order_wechat_auto_dialog_max

/**
 * The airpay group repeats the wechat pattern minus the QMUIFrameLayout: container, switch, then
 * min and max fields.
 */
private inline val AndroidExtensionsBase.ll_receive_order_airpay_auto_dialog: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_receive_order_airpay_auto_dialog, LinearLayout::class.java)

public val Activity.ll_receive_order_airpay_auto_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_receive_order_airpay_auto_dialog

public val Fragment.ll_receive_order_airpay_auto_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_receive_order_airpay_auto_dialog

private inline val AndroidExtensionsBase.switch_btn_receive_order_airpay_auto_dialog: SwitchButton
    get() = findViewByIdCached(this, R.id.switch_btn_receive_order_airpay_auto_dialog, SwitchButton::class.java)

public val Activity.switch_btn_receive_order_airpay_auto_dialog: SwitchButton
    get() = (this as AndroidExtensionsBase).switch_btn_receive_order_airpay_auto_dialog

public val Fragment.switch_btn_receive_order_airpay_auto_dialog: SwitchButton
    get() = (this as AndroidExtensionsBase).switch_btn_receive_order_airpay_auto_dialog

/**
 * The class argument must agree with the property's declared type; both say EditText here, and
 * changing one without the other breaks the typed result.
 */
private inline val AndroidExtensionsBase.et_receive_order_airpay_auto_dialog_min: EditText
    get() = findViewByIdCached(this, R.id.et_receive_order_airpay_auto_dialog_min, EditText::class.java)

public val Activity.et_receive_order_airpay_auto_dialog_min: EditText
    get() = (this as AndroidExtensionsBase).et_receive_order_airpay_auto_dialog_min

public val Fragment.et_receive_order_airpay_auto_dialog_min: EditText
    get() = (this as AndroidExtensionsBase).et_receive_order_airpay_auto_dialog_min

private inline val AndroidExtensionsBase.et_receive_order_airpay_auto_dialog_max: EditText
    get() = findViewByIdCached(this, R.id.et_receive_order_airpay_auto_dialog_max, EditText::class.java)

public val Activity.et_receive_order_airpay_auto_dialog_max: EditText
    get() = (this as AndroidExtensionsBase).et_receive_order_airpay_auto_dialog_max

public val Fragment.et_receive_order_airpay_auto_dialog_max: EditText
    get() = (this as AndroidExtensionsBase).et_receive_order_airpay_auto_dialog_max

/**
 * The wallet group has the same four kinds of view as airpay, with ids that differ only in the
 * group name.
 */
private inline val AndroidExtensionsBase.ll_receive_order_wallet_auto_dialog: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_receive_order_wallet_auto_dialog, LinearLayout::class.java)

public val Activity.ll_receive_order_wallet_auto_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_receive_order_wallet_auto_dialog

public val Fragment.ll_receive_order_wallet_auto_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_receive_order_wallet_auto_dialog

private inline val AndroidExtensionsBase.switch_btn_receive_order_wallet_auto_dialog: SwitchButton
    get() = findViewByIdCached(this, R.id.switch_btn_receive_order_wallet_auto_dialog, SwitchButton::class.java)

public val Activity.switch_btn_receive_order_wallet_auto_dialog: SwitchButton
    get() = (this as AndroidExtensionsBase).switch_btn_receive_order_wallet_auto_dialog

public val Fragment.switch_btn_receive_order_wallet_auto_dialog: SwitchButton
    get() = (this as AndroidExtensionsBase).switch_btn_receive_order_wallet_auto_dialog

/**
 * Same min accessor shape as the other groups; only the id changes.
 */
private inline val AndroidExtensionsBase.et_receive_order_wallet_auto_dialog_min: EditText
    get() = findViewByIdCached(this, R.id.et_receive_order_wallet_auto_dialog_min, EditText::class.java)

public val Activity.et_receive_order_wallet_auto_dialog_min: EditText
    get() = (this as AndroidExtensionsBase).et_receive_order_wallet_auto_dialog_min

public val Fragment.et_receive_order_wallet_auto_dialog_min: EditText
    get() = (this as AndroidExtensionsBase).et_receive_order_wallet_auto_dialog_min

private inline val AndroidExtensionsBase.et_receive_order_wallet_auto_dialog_max: EditText
    get() = findViewByIdCached(this, R.id.et_receive_order_wallet_auto_dialog_max, EditText::class.java)

public val Activity.et_receive_order_wallet_auto_dialog_max: EditText
    get() = (this as AndroidExtensionsBase).et_receive_order_wallet_auto_dialog_max

public val Fragment.et_receive_order_wallet_auto_dialog_max: EditText
    get() = (this as AndroidExtensionsBase).et_receive_order_wallet_auto_dialog_max

/**
 * The QMUIRoundButton is the last view in the file and sits outside the three groups, so it is
 * shared by all of them rather than tied to one channel.
 */
private inline val AndroidExtensionsBase.qbtn_receive_order_auto_sure: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_receive_order_auto_sure, QMUIRoundButton::class.java)

public val Activity.qbtn_receive_order_auto_sure: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_receive_order_auto_sure

/**
 * As with every Fragment getter here, reading this property when the receiver does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public val Fragment.qbtn_receive_order_auto_sure: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_receive_order_auto_sure

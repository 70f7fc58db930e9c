/*
 * Exposes the views of the home USDT send dialog layout as properties on Activity and Fragment.
 * Each view has three declarations. A private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the receiver, the layout id and the expected class. Two public getters
 * cast the Activity or Fragment to AndroidExtensionsBase and delegate to that private getter, so
 * both kinds of caller reach the same lookup. The cast is not checked at compile time: an Activity
 * or Fragment that does not implement AndroidExtensionsBase compiles but throws ClassCastException
 * on first access.
 */
package kotlinx.android.synthetic.main.dialog_home_usdt_send

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * This getter is private, so callers cannot reach the AndroidExtensionsBase form directly; only
 * the Activity and Fragment getters below use it. Because it is inline, each public getter gets
 * the findViewByIdCached call copied into its own body.
 */
private val AndroidExtensionsBase.iv_dialog_home_wallet_send_close: ImageView
  inline get() = findViewByIdCached(this, R.id.iv_dialog_home_wallet_send_close, ImageView::class.java)

/**
 * The cast uses as, not as?, so a host that is not an AndroidExtensionsBase fails with
 * ClassCastException instead of yielding null.
 */
public val Activity.iv_dialog_home_wallet_send_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_dialog_home_wallet_send_close

/**
 * This is the Fragment counterpart of the Activity getter. Both reach the same private getter, so
 * changing the id or type there changes both.
 */
public val Fragment.iv_dialog_home_wallet_send_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_dialog_home_wallet_send_close

private val AndroidExtensionsBase.tv_dialog_title: TextView
  inline get() = findViewByIdCached(this, R.id.tv_dialog_title, TextView::class.java)

public val Activity.tv_dialog_title: TextView
  get() = (this as AndroidExtensionsBase).tv_dialog_title

public val Fragment.tv_dialog_title: TextView
  get() = (this as AndroidExtensionsBase).tv_dialog_title

private val AndroidExtensionsBase.iv_ustd: ImageView
  inline get() = findViewByIdCached(this, R.id.iv_ustd, ImageView::class.java)

public val Activity.iv_ustd: ImageView
  get() = (this as AndroidExtensionsBase).iv_ustd

public val Fragment.iv_ustd: ImageView
  get() = (this as AndroidExtensionsBase).iv_ustd

private val AndroidExtensionsBase.tv_home_wallet_send_amount: TextView
  inline get() = findViewByIdCached(this, R.id.tv_home_wallet_send_amount, TextView::class.java)

public val Activity.tv_home_wallet_send_amount: TextView
  get() = (this as AndroidExtensionsBase).tv_home_wallet_send_amount

public val Fragment.tv_home_wallet_send_amount: TextView
  get() = (this as AndroidExtensionsBase).tv_home_wallet_send_amount

private val AndroidExtensionsBase.qrl_bottom: QMUIRelativeLayout
  inline get() = findViewByIdCached(this, R.id.qrl_bottom, QMUIRelativeLayout::class.java)

public val Activity.qrl_bottom: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).qrl_bottom

public val Fragment.qrl_bottom: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).qrl_bottom

private val AndroidExtensionsBase.tv_zczl: TextView
  inline get() = findViewByIdCached(this, R.id.tv_zczl, TextView::class.java)

public val Activity.tv_zczl: TextView
  get() = (this as AndroidExtensionsBase).tv_zczl

public val Fragment.tv_zczl: TextView
  get() = (this as AndroidExtensionsBase).tv_zczl

private val AndroidExtensionsBase.iv_ustd2: ImageView
  inline get() = findViewByIdCached(this, R.id.iv_ustd2, ImageView::class.java)

public val Activity.iv_ustd2: ImageView
  get() = (this as AndroidExtensionsBase).iv_ustd2

public val Fragment.iv_ustd2: ImageView
  get() = (this as AndroidExtensionsBase).iv_ustd2

/**
 * The value views tv_zczl_value, tv_zc_address_value, tv_zc_sxf_value and tv_zc_sjdz_value follow
 * the same pattern as their label views. Renaming one of these properties means renaming the
 * private getter and both public getters together, since the public ones call the private one by
 * name.
 */
private val AndroidExtensionsBase.tv_zczl_value: TextView
  inline get() = findViewByIdCached(this, R.id.tv_zczl_value, TextView::class.java)

public val Activity.tv_zczl_value: TextView
  get() = (this as AndroidExtensionsBase).tv_zczl_value

public val Fragment.tv_zczl_value: TextView
  get() = (this as AndroidExtensionsBase).tv_zczl_value

private val AndroidExtensionsBase.tv_zc_address: TextView
  inline get() = findViewByIdCached(this, R.id.tv_zc_address, TextView::class.java)

public val Activity.tv_zc_address: TextView
  get() = (this as AndroidExtensionsBase).tv_zc_address

public val Fragment.tv_zc_address: TextView
  get() = (this as AndroidExtensionsBase).tv_zc_address

private val AndroidExtensionsBase.tv_zc_address_value: TextView
  inline get() = findViewByIdCached(this, R.id.tv_zc_address_value, TextView::class.java)

public val Activity.tv_zc_address_value: TextView
  get() = (this as AndroidExtensionsBase).tv_zc_address_value

public val Fragment.tv_zc_address_value: TextView
  get() = (this as AndroidExtensionsBase).tv_zc_address_value

private val AndroidExtensionsBase.tv_zc_sxf: TextView
  inline get() = findViewByIdCached(this, R.id.tv_zc_sxf, TextView::class.java)

public val Activity.tv_zc_sxf: TextView
  get() = (this as AndroidExtensionsBase).tv_zc_sxf

public val Fragment.tv_zc_sxf: TextView
  get() = (this as AndroidExtensionsBase).tv_zc_sxf

private val AndroidExtensionsBase.tv_zc_sxf_value: TextView
  inline get() = findViewByIdCached(this, R.id.tv_zc_sxf_value, TextView::class.java)

public val Activity.tv_zc_sxf_value: TextView
  get() = (this as AndroidExtensionsBase).tv_zc_sxf_value

public val Fragment.tv_zc_sxf_value: TextView
  get() = (this as AndroidExtensionsBase).tv_zc_sxf_value

private val AndroidExtensionsBase.tv_zc_sjdz: TextView
  inline get() = findViewByIdCached(this, R.id.tv_zc_sjdz, TextView::class.java)

public val Activity.tv_zc_sjdz: TextView
  get() = (this as AndroidExtensionsBase).tv_zc_sjdz

public val Fragment.tv_zc_sjdz: TextView
  get() = (this as AndroidExtensionsBase).tv_zc_sjdz

private val AndroidExtensionsBase.tv_zc_sjdz_value: TextView
  inline get() = findViewByIdCached(this, R.id.tv_zc_sjdz_value, TextView::class.java)

public val Activity.tv_zc_sjdz_value: TextView
  get() = (this as AndroidExtensionsBase).tv_zc_sjdz_value

public val Fragment.tv_zc_sjdz_value: TextView
  get() = (this as AndroidExtensionsBase).tv_zc_sjdz_value

/**
 * The next-step button follows the same three-part pattern. Its declared type, QMUIRoundButton, is
 * the class argument passed to findViewByIdCached and the type callers receive.
 */
private val AndroidExtensionsBase.qbtn_home_wallet_next_step: QMUIRoundButton
  inline get() = findViewByIdCached(this, R.id.qbtn_home_wallet_next_step, QMUIRoundButton::class.java)

public val Activity.qbtn_home_wallet_next_step: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).qbtn_home_wallet_next_step

/**
 * This is the last Fragment accessor. Like the others, it declares a non-null return type, so
 * callers get a QMUIRoundButton without a null check.
 */
public val Fragment.qbtn_home_wallet_next_step: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).qbtn_home_wallet_next_step

/*
 * Exposes each view of the bottom buy dialog layout as a typed, read-only property on Activity and
 * Fragment. Every view id gets three properties. A private inline getter on AndroidExtensionsBase
 * asks findViewByIdCached for the view by its R.id and the expected class. Public Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and read that private getter. No
 * value is stored in this file, since every property is a computed getter with no backing field,
 * so each read calls findViewByIdCached again. Callers must be an Activity or Fragment that also
 * implements AndroidExtensionsBase, or the cast throws ClassCastException before any lookup
 * happens.
 */
package kotlinx.android.synthetic.main.dialog_bottom_buy

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.ExpandableTextView
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Passes its own receiver to findViewByIdCached together with R.id.tvBuy and TextView::class.java.
 * Being private, it cannot be called from outside this file. Being inline, its call is copied into
 * the two public getters below rather than invoked through them.
 */
private inline val AndroidExtensionsBase.tvBuy: TextView
  get() = findViewByIdCached(this, R.id.tvBuy, TextView::class.java)

/**
 * The as cast is checked at run time and is never the nullable as?, so an Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException on every read instead of yielding
 * null.
 */
public val Activity.tvBuy: TextView
  get() = (this as AndroidExtensionsBase).tvBuy

/**
 * Casts the Fragment object itself, not its host Activity, so the Fragment class must implement
 * AndroidExtensionsBase even when its Activity already does.
 */
public val Fragment.tvBuy: TextView
  get() = (this as AndroidExtensionsBase).tvBuy

/**
 * Same lookup pattern with ImageView::class.java. Changing this widget's type in the layout means
 * changing the class argument here and the declared property type on all three getters together,
 * since they must agree.
 */
private inline val AndroidExtensionsBase.ivClose: ImageView
  get() = findViewByIdCached(this, R.id.ivClose, ImageView::class.java)

public val Activity.ivClose: ImageView
  get() = (this as AndroidExtensionsBase).ivClose

public val Fragment.ivClose: ImageView
  get() = (this as AndroidExtensionsBase).ivClose

/**
 * Asks for MagicIndicator from the hackware library, so callers receive that type directly and
 * need no cast before configuring it.
 */
private inline val AndroidExtensionsBase.miType: MagicIndicator
  get() = findViewByIdCached(this, R.id.miType, MagicIndicator::class.java)

public val Activity.miType: MagicIndicator
  get() = (this as AndroidExtensionsBase).miType

public val Fragment.miType: MagicIndicator
  get() = (this as AndroidExtensionsBase).miType

/**
 * The declared type is QMUIFrameLayout rather than FrameLayout, matching the class handed to
 * findViewByIdCached. The class argument and the property type must stay identical because the
 * getter's result type is fixed to it.
 */
private inline val AndroidExtensionsBase.qrl_viewInput: QMUIFrameLayout
  get() = findViewByIdCached(this, R.id.qrl_viewInput, QMUIFrameLayout::class.java)

public val Activity.qrl_viewInput: QMUIFrameLayout
  get() = (this as AndroidExtensionsBase).qrl_viewInput

public val Fragment.qrl_viewInput: QMUIFrameLayout
  get() = (this as AndroidExtensionsBase).qrl_viewInput

/**
 * Resolved separately from tvInputMax and etInput. Each of the three has its own id, so they can
 * be read in any order.
 */
private inline val AndroidExtensionsBase.tvInputUnit: TextView
  get() = findViewByIdCached(this, R.id.tvInputUnit, TextView::class.java)

public val Activity.tvInputUnit: TextView
  get() = (this as AndroidExtensionsBase).tvInputUnit

public val Fragment.tvInputUnit: TextView
  get() = (this as AndroidExtensionsBase).tvInputUnit

/**
 * Typed as EditText so callers can read and change its text without casting. Because each read
 * repeats the lookup, a method that touches the field many times can hold the result in a local
 * variable.
 */
private inline val AndroidExtensionsBase.etInput: EditText
  get() = findViewByIdCached(this, R.id.etInput, EditText::class.java)

public val Activity.etInput: EditText
  get() = (this as AndroidExtensionsBase).etInput

public val Fragment.etInput: EditText
  get() = (this as AndroidExtensionsBase).etInput

private inline val AndroidExtensionsBase.tvInputMax: TextView
  get() = findViewByIdCached(this, R.id.tvInputMax, TextView::class.java)

public val Activity.tvInputMax: TextView
  get() = (this as AndroidExtensionsBase).tvInputMax

public val Fragment.tvInputMax: TextView
  get() = (this as AndroidExtensionsBase).tvInputMax

/**
 * Returned as LinearLayout. As with every getter here, the type comes only from the class
 * argument, not from the name prefix.
 */
private inline val AndroidExtensionsBase.ll_count: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_count, LinearLayout::class.java)

public val Activity.ll_count: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_count

public val Fragment.ll_count: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_count

/**
 * count and tvCount below are separate ids, R.id.count and R.id.tvCount, each resolved on its own.
 * Renaming or removing one in the layout leaves the other's getter unaffected.
 */
private inline val AndroidExtensionsBase.count: TextView
  get() = findViewByIdCached(this, R.id.count, TextView::class.java)

public val Activity.count: TextView
  get() = (this as AndroidExtensionsBase).count

public val Fragment.count: TextView
  get() = (this as AndroidExtensionsBase).count

private inline val AndroidExtensionsBase.tvCount: TextView
  get() = findViewByIdCached(this, R.id.tvCount, TextView::class.java)

public val Activity.tvCount: TextView
  get() = (this as AndroidExtensionsBase).tvCount

public val Fragment.tvCount: TextView
  get() = (this as AndroidExtensionsBase).tvCount

/**
 * Returned as ImageView, like ivClose and ivArrow. All three ask findViewByIdCached for the same
 * class but with different ids.
 */
private inline val AndroidExtensionsBase.ivRefresh: ImageView
  get() = findViewByIdCached(this, R.id.ivRefresh, ImageView::class.java)

public val Activity.ivRefresh: ImageView
  get() = (this as AndroidExtensionsBase).ivRefresh

public val Fragment.ivRefresh: ImageView
  get() = (this as AndroidExtensionsBase).ivRefresh

private inline val AndroidExtensionsBase.tvAmount: TextView
  get() = findViewByIdCached(this, R.id.tvAmount, TextView::class.java)

public val Activity.tvAmount: TextView
  get() = (this as AndroidExtensionsBase).tvAmount

public val Fragment.tvAmount: TextView
  get() = (this as AndroidExtensionsBase).tvAmount

/**
 * Despite the ll prefix, this is looked up and returned as RelativeLayout. A caller expecting
 * LinearLayout members would not compile against it.
 */
private inline val AndroidExtensionsBase.llPayWay: RelativeLayout
  get() = findViewByIdCached(this, R.id.llPayWay, RelativeLayout::class.java)

public val Activity.llPayWay: RelativeLayout
  get() = (this as AndroidExtensionsBase).llPayWay

public val Fragment.llPayWay: RelativeLayout
  get() = (this as AndroidExtensionsBase).llPayWay

private inline val AndroidExtensionsBase.tv1: TextView
  get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

/**
 * Distinct from llPayWay: a different id and the QMUIRelativeLayout type instead of plain
 * RelativeLayout.
 */
private inline val AndroidExtensionsBase.rlPayWay: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.rlPayWay, QMUIRelativeLayout::class.java)

public val Activity.rlPayWay: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).rlPayWay

public val Fragment.rlPayWay: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).rlPayWay

private inline val AndroidExtensionsBase.tvPayWay: TextView
  get() = findViewByIdCached(this, R.id.tvPayWay, TextView::class.java)

public val Activity.tvPayWay: TextView
  get() = (this as AndroidExtensionsBase).tvPayWay

public val Fragment.tvPayWay: TextView
  get() = (this as AndroidExtensionsBase).tvPayWay

private inline val AndroidExtensionsBase.ivArrow: ImageView
  get() = findViewByIdCached(this, R.id.ivArrow, ImageView::class.java)

public val Activity.ivArrow: ImageView
  get() = (this as AndroidExtensionsBase).ivArrow

public val Fragment.ivArrow: ImageView
  get() = (this as AndroidExtensionsBase).ivArrow

private inline val AndroidExtensionsBase.tv_gone_enable: TextView
  get() = findViewByIdCached(this, R.id.tv_gone_enable, TextView::class.java)

public val Activity.tv_gone_enable: TextView
  get() = (this as AndroidExtensionsBase).tv_gone_enable

public val Fragment.tv_gone_enable: TextView
  get() = (this as AndroidExtensionsBase).tv_gone_enable

/**
 * Returned as plain RelativeLayout, so QMUI-specific members that rl_reserve_money_money and
 * rl_trade_reserve_time expose are not available here.
 */
private inline val AndroidExtensionsBase.rl_reserve_trade_container: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_reserve_trade_container, RelativeLayout::class.java)

public val Activity.rl_reserve_trade_container: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_reserve_trade_container

public val Fragment.rl_reserve_trade_container: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_reserve_trade_container

private inline val AndroidExtensionsBase.tv_reserve_buy_title: TextView
  get() = findViewByIdCached(this, R.id.tv_reserve_buy_title, TextView::class.java)

public val Activity.tv_reserve_buy_title: TextView
  get() = (this as AndroidExtensionsBase).tv_reserve_buy_title

public val Fragment.tv_reserve_buy_title: TextView
  get() = (this as AndroidExtensionsBase).tv_reserve_buy_title

/**
 * Requested as plain View, so callers get only View members. Any subtype-specific call needs an
 * explicit cast that this getter does not perform.
 */
private inline val AndroidExtensionsBase.view_2: View
  get() = findViewByIdCached(this, R.id.view_2, View::class.java)

public val Activity.view_2: View
  get() = (this as AndroidExtensionsBase).view_2

public val Fragment.view_2: View
  get() = (this as AndroidExtensionsBase).view_2

/**
 * This rl_ id and ll_trade_order_input_container below share a suffix but are different ids with
 * different types, RelativeLayout and LinearLayout.
 */
private inline val AndroidExtensionsBase.rl_trade_order_input_container: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_trade_order_input_container, RelativeLayout::class.java)

public val Activity.rl_trade_order_input_container: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_trade_order_input_container

public val Fragment.rl_trade_order_input_container: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_trade_order_input_container

private inline val AndroidExtensionsBase.ll_trade_order_input_container: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_trade_order_input_container, LinearLayout::class.java)

public val Activity.ll_trade_order_input_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_trade_order_input_container

public val Fragment.ll_trade_order_input_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_trade_order_input_container

/**
 * One of the QMUIRelativeLayout views in the reserve section. Like rl_trade_reserve_time, it is
 * typed as the QMUI subclass rather than RelativeLayout.
 */
private inline val AndroidExtensionsBase.rl_reserve_money_money: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.rl_reserve_money_money, QMUIRelativeLayout::class.java)

public val Activity.rl_reserve_money_money: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).rl_reserve_money_money

public val Fragment.rl_reserve_money_money: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).rl_reserve_money_money

/**
 * Second EditText in the layout, separate from etInput. Code reading one input does not see the
 * other's text.
 */
private inline val AndroidExtensionsBase.et_reserve_money: EditText
  get() = findViewByIdCached(this, R.id.et_reserve_money, EditText::class.java)

public val Activity.et_reserve_money: EditText
  get() = (this as AndroidExtensionsBase).et_reserve_money

public val Fragment.et_reserve_money: EditText
  get() = (this as AndroidExtensionsBase).et_reserve_money

private inline val AndroidExtensionsBase.rl_trade_reserve_time: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.rl_trade_reserve_time, QMUIRelativeLayout::class.java)

public val Activity.rl_trade_reserve_time: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).rl_trade_reserve_time

public val Fragment.rl_trade_reserve_time: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).rl_trade_reserve_time

private inline val AndroidExtensionsBase.tv_trade_reserve_time: TextView
  get() = findViewByIdCached(this, R.id.tv_trade_reserve_time, TextView::class.java)

public val Activity.tv_trade_reserve_time: TextView
  get() = (this as AndroidExtensionsBase).tv_trade_reserve_time

public val Fragment.tv_trade_reserve_time: TextView
  get() = (this as AndroidExtensionsBase).tv_trade_reserve_time

/**
 * Typed as QMUIRoundButton, the same class as qbtn_reserve_buy_sure and btnBuy. All three resolve
 * to distinct ids.
 */
private inline val AndroidExtensionsBase.qbtn_reserve_buy_cancel: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.qbtn_reserve_buy_cancel, QMUIRoundButton::class.java)

public val Activity.qbtn_reserve_buy_cancel: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).qbtn_reserve_buy_cancel

public val Fragment.qbtn_reserve_buy_cancel: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).qbtn_reserve_buy_cancel

private inline val AndroidExtensionsBase.qbtn_reserve_buy_sure: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.qbtn_reserve_buy_sure, QMUIRoundButton::class.java)

public val Activity.qbtn_reserve_buy_sure: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).qbtn_reserve_buy_sure

public val Fragment.qbtn_reserve_buy_sure: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).qbtn_reserve_buy_sure

/**
 * Returned as LinearLayout. The TextViews that follow are resolved on their own ids rather than
 * through this container.
 */
private inline val AndroidExtensionsBase.ll_trade_has_reserve_info: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_trade_has_reserve_info, LinearLayout::class.java)

public val Activity.ll_trade_has_reserve_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_trade_has_reserve_info

public val Fragment.ll_trade_has_reserve_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_trade_has_reserve_info

private inline val AndroidExtensionsBase.tv_je: TextView
  get() = findViewByIdCached(this, R.id.tv_je, TextView::class.java)

public val Activity.tv_je: TextView
  get() = (this as AndroidExtensionsBase).tv_je

public val Fragment.tv_je: TextView
  get() = (this as AndroidExtensionsBase).tv_je

/**
 * The rv prefix notwithstanding, this resolves to a TextView, as does
 * rv_trade_has_reserve_info_time.
 */
private inline val AndroidExtensionsBase.rv_trade_has_reserve_info_amount: TextView
  get() = findViewByIdCached(this, R.id.rv_trade_has_reserve_info_amount, TextView::class.java)

public val Activity.rv_trade_has_reserve_info_amount: TextView
  get() = (this as AndroidExtensionsBase).rv_trade_has_reserve_info_amount

public val Fragment.rv_trade_has_reserve_info_amount: TextView
  get() = (this as AndroidExtensionsBase).rv_trade_has_reserve_info_amount

private inline val AndroidExtensionsBase.tv_sj: TextView
  get() = findViewByIdCached(this, R.id.tv_sj, TextView::class.java)

public val Activity.tv_sj: TextView
  get() = (this as AndroidExtensionsBase).tv_sj

public val Fragment.tv_sj: TextView
  get() = (this as AndroidExtensionsBase).tv_sj

private inline val AndroidExtensionsBase.rv_trade_has_reserve_info_time: TextView
  get() = findViewByIdCached(this, R.id.rv_trade_has_reserve_info_time, TextView::class.java)

public val Activity.rv_trade_has_reserve_info_time: TextView
  get() = (this as AndroidExtensionsBase).rv_trade_has_reserve_info_time

public val Fragment.rv_trade_has_reserve_info_time: TextView
  get() = (this as AndroidExtensionsBase).rv_trade_has_reserve_info_time

/**
 * Returned as TextView. Callers attaching click handlers need nothing beyond the View API that
 * TextView inherits.
 */
private inline val AndroidExtensionsBase.tv_trade_reserve_change: TextView
  get() = findViewByIdCached(this, R.id.tv_trade_reserve_change, TextView::class.java)

public val Activity.tv_trade_reserve_change: TextView
  get() = (this as AndroidExtensionsBase).tv_trade_reserve_change

public val Fragment.tv_trade_reserve_change: TextView
  get() = (this as AndroidExtensionsBase).tv_trade_reserve_change

/**
 * Returned as RelativeLayout. The three TextViews after it are each resolved by their own id, not
 * through this layout.
 */
private inline val AndroidExtensionsBase.rl_buy_dialog_max_amount: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_buy_dialog_max_amount, RelativeLayout::class.java)

public val Activity.rl_buy_dialog_max_amount: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_buy_dialog_max_amount

public val Fragment.rl_buy_dialog_max_amount: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_buy_dialog_max_amount

private inline val AndroidExtensionsBase.tv_dialog_max_number_title: TextView
  get() = findViewByIdCached(this, R.id.tv_dialog_max_number_title, TextView::class.java)

public val Activity.tv_dialog_max_number_title: TextView
  get() = (this as AndroidExtensionsBase).tv_dialog_max_number_title

public val Fragment.tv_dialog_max_number_title: TextView
  get() = (this as AndroidExtensionsBase).tv_dialog_max_number_title

private inline val AndroidExtensionsBase.tv_dialog_max_number: TextView
  get() = findViewByIdCached(this, R.id.tv_dialog_max_number, TextView::class.java)

public val Activity.tv_dialog_max_number: TextView
  get() = (this as AndroidExtensionsBase).tv_dialog_max_number

public val Fragment.tv_dialog_max_number: TextView
  get() = (this as AndroidExtensionsBase).tv_dialog_max_number

private inline val AndroidExtensionsBase.tv_dialog_max_hint: TextView
  get() = findViewByIdCached(this, R.id.tv_dialog_max_hint, TextView::class.java)

public val Activity.tv_dialog_max_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_dialog_max_hint

public val Fragment.tv_dialog_max_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_dialog_max_hint

/**
 * clause, qrlClause and tvClause are three separate ids with three different types: TextView,
 * QMUIRelativeLayout and ExpandableTextView.
 */
private inline val AndroidExtensionsBase.clause: TextView
  get() = findViewByIdCached(this, R.id.clause, TextView::class.java)

public val Activity.clause: TextView
  get() = (this as AndroidExtensionsBase).clause

public val Fragment.clause: TextView
  get() = (this as AndroidExtensionsBase).clause

private inline val AndroidExtensionsBase.qrlClause: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.qrlClause, QMUIRelativeLayout::class.java)

public val Activity.qrlClause: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).qrlClause

public val Fragment.qrlClause: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).qrlClause

/**
 * ExpandableTextView comes from the app's own home.widget package and is the only view type in
 * this file not taken from the platform, androidx or a third-party library. Changing its package
 * means updating the import as well as the class argument.
 */
private inline val AndroidExtensionsBase.tvClause: ExpandableTextView
  get() = findViewByIdCached(this, R.id.tvClause, ExpandableTextView::class.java)

public val Activity.tvClause: ExpandableTextView
  get() = (this as AndroidExtensionsBase).tvClause

public val Fragment.tvClause: ExpandableTextView
  get() = (this as AndroidExtensionsBase).tvClause

/**
 * Third QMUIRoundButton after qbtn_reserve_buy_cancel and qbtn_reserve_buy_sure. Like every other
 * private getter, it is reachable only through the Activity and Fragment getters that follow.
 */
private inline val AndroidExtensionsBase.btnBuy: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.btnBuy, QMUIRoundButton::class.java)

public val Activity.btnBuy: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnBuy

/**
 * As with every Fragment getter here, the cast targets the Fragment receiver, so a Fragment that
 * does not implement AndroidExtensionsBase fails on read even if the view exists in its layout.
 */
public val Fragment.btnBuy: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnBuy

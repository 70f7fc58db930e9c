/*
 * Exposes views of a layout as typed properties on Activity and Fragment receivers. Each view id
 * has three properties: a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, the R.id value and the expected class, and two public
 * getters that cast their receiver to AndroidExtensionsBase and delegate to it. Any Activity or
 * Fragment that reads these properties must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException at the first access.
 */
package kotlinx.android.synthetic.main.fragment_mine_financial_service_buy

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Being private and inline, this getter is expanded at each public call site below. It passes the
 * receiver itself as the first argument, together with the id and the class the result is typed
 * as.
 */
private inline val AndroidExtensionsBase.rl_top: RelativeLayout
  get() = this.findViewByIdCached(this, R.id.rl_top, RelativeLayout::class.java)

/**
 * The unchecked cast is the only bridge from Activity to the lookup, so the Activity must
 * implement AndroidExtensionsBase.
 */
public val Activity.rl_top: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_top

/**
 * Same delegation as for Activity; a Fragment that does not implement AndroidExtensionsBase fails
 * the cast here.
 */
public val Fragment.rl_top: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_top

private inline val AndroidExtensionsBase.tv_hint: TextView
  get() = this.findViewByIdCached(this, R.id.tv_hint, TextView::class.java)

public val Activity.tv_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_hint

public val Fragment.tv_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_hint

private inline val AndroidExtensionsBase.tv_hint2: TextView
  get() = this.findViewByIdCached(this, R.id.tv_hint2, TextView::class.java)

public val Activity.tv_hint2: TextView
  get() = (this as AndroidExtensionsBase).tv_hint2

public val Fragment.tv_hint2: TextView
  get() = (this as AndroidExtensionsBase).tv_hint2

private inline val AndroidExtensionsBase.tv_buy_shares: TextView
  get() = this.findViewByIdCached(this, R.id.tv_buy_shares, TextView::class.java)

public val Activity.tv_buy_shares: TextView
  get() = (this as AndroidExtensionsBase).tv_buy_shares

public val Fragment.tv_buy_shares: TextView
  get() = (this as AndroidExtensionsBase).tv_buy_shares

/**
 * The class literal and the property type must change together if the view in the layout changes
 * type, since the getter returns whatever findViewByIdCached yields for that class.
 */
private inline val AndroidExtensionsBase.viewCount: QMUIFrameLayout
  get() = this.findViewByIdCached(this, R.id.viewCount, QMUIFrameLayout::class.java)

public val Activity.viewCount: QMUIFrameLayout
  get() = (this as AndroidExtensionsBase).viewCount

public val Fragment.viewCount: QMUIFrameLayout
  get() = (this as AndroidExtensionsBase).viewCount

/**
 * Returned as EditText, so callers can read and edit its text directly without a further cast.
 */
private inline val AndroidExtensionsBase.et_financial_service_buy: EditText
  get() = this.findViewByIdCached(this, R.id.et_financial_service_buy, EditText::class.java)

public val Activity.et_financial_service_buy: EditText
  get() = (this as AndroidExtensionsBase).et_financial_service_buy

public val Fragment.et_financial_service_buy: EditText
  get() = (this as AndroidExtensionsBase).et_financial_service_buy

/**
 * Typed as plain View, so only View members are reachable through this property.
 */
private inline val AndroidExtensionsBase.view_line4: View
  get() = this.findViewByIdCached(this, R.id.view_line4, View::class.java)

public val Activity.view_line4: View
  get() = (this as AndroidExtensionsBase).view_line4

public val Fragment.view_line4: View
  get() = (this as AndroidExtensionsBase).view_line4

private inline val AndroidExtensionsBase.unit: TextView
  get() = this.findViewByIdCached(this, R.id.unit, TextView::class.java)

public val Activity.unit: TextView
  get() = (this as AndroidExtensionsBase).unit

public val Fragment.unit: TextView
  get() = (this as AndroidExtensionsBase).unit

private inline val AndroidExtensionsBase.view_line3: View
  get() = this.findViewByIdCached(this, R.id.view_line3, View::class.java)

public val Activity.view_line3: View
  get() = (this as AndroidExtensionsBase).view_line3

public val Fragment.view_line3: View
  get() = (this as AndroidExtensionsBase).view_line3

private inline val AndroidExtensionsBase.tv_buy_send: TextView
  get() = this.findViewByIdCached(this, R.id.tv_buy_send, TextView::class.java)

public val Activity.tv_buy_send: TextView
  get() = (this as AndroidExtensionsBase).tv_buy_send

public val Fragment.tv_buy_send: TextView
  get() = (this as AndroidExtensionsBase).tv_buy_send

/**
 * Typed as RecyclerView so callers can attach an adapter and layout manager straight from this
 * property.
 */
private inline val AndroidExtensionsBase.rv_financial_buy_list: RecyclerView
  get() = this.findViewByIdCached(this, R.id.rv_financial_buy_list, RecyclerView::class.java)

public val Activity.rv_financial_buy_list: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_financial_buy_list

public val Fragment.rv_financial_buy_list: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_financial_buy_list

/**
 * Despite the rl_ prefix, this property is typed as QMUIRoundButton, and its class argument must
 * match that type.
 */
private inline val AndroidExtensionsBase.rl_financial_service_buy: QMUIRoundButton
  get() = this.findViewByIdCached(this, R.id.rl_financial_service_buy, QMUIRoundButton::class.java)

public val Activity.rl_financial_service_buy: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).rl_financial_service_buy

/**
 * Last of the Fragment delegates; each public property in this file follows the same
 * cast-and-delegate shape.
 */
public val Fragment.rl_financial_service_buy: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).rl_financial_service_buy

/*
 * Exposes the views of one layout as read-only extension properties on Activity, Fragment and
 * AndroidExtensionsBase. Each property resolves its view by calling findViewByIdCached with an
 * R.id resource id and the Java class it expects. The public Activity and Fragment variants first
 * cast their receiver to AndroidExtensionsBase, so the receiver must implement that type. The
 * private AndroidExtensionsBase variants skip the cast. Every property has only a getter and no
 * backing field, so each read makes the lookup call again. The properties share no state here and
 * can be read in any order.
 */
package kotlinx.android.synthetic.main.fragment_mine_financial_service_sell

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Gives an activity typed access to the rl_top view, using the same id and class as the private
 * and Fragment variants below. If the view's type changes in the layout, all three must be changed
 * together.
 */
public val Activity.rl_top: RelativeLayout
  get() {
    // If the activity does not implement AndroidExtensionsBase, the `as` cast throws
    // ClassCastException and the lookup never runs.
    val containerView = this as AndroidExtensionsBase
    // The cast object is both the receiver and the first argument of findViewByIdCached.
    return containerView.findViewByIdCached(containerView, R.id.rl_top, RelativeLayout::class.java)
  }

/**
 * Used when the receiver is already typed as AndroidExtensionsBase, so no cast is needed. Being
 * private, it is visible only inside this file.
 */
private val AndroidExtensionsBase.rl_top: RelativeLayout
  get() = this.findViewByIdCached(this, R.id.rl_top, RelativeLayout::class.java)

public val Fragment.rl_top: RelativeLayout
  get() {
    // Same cast rule as for activities: a fragment that does not implement AndroidExtensionsBase
    // fails here with ClassCastException.
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.rl_top, RelativeLayout::class.java)
  }

private val AndroidExtensionsBase.tv_hint: TextView
  get() = this.findViewByIdCached(this, R.id.tv_hint, TextView::class.java)

public val Activity.tv_hint: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.tv_hint, TextView::class.java)
  }

/**
 * Uses its own id, R.id.tv_hint2, so it resolves a different view from tv_hint even though both
 * are typed TextView.
 */
private val AndroidExtensionsBase.tv_hint2: TextView
  get() = this.findViewByIdCached(this, R.id.tv_hint2, TextView::class.java)

public val Activity.tv_hint2: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.tv_hint2, TextView::class.java)
  }

public val Fragment.tv_hint: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.tv_hint, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_buy_shares: TextView
  get() = this.findViewByIdCached(this, R.id.tv_buy_shares, TextView::class.java)

public val Activity.tv_buy_shares: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.tv_buy_shares, TextView::class.java)
  }

public val Fragment.tv_hint2: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.tv_hint2, TextView::class.java)
  }

/**
 * The class literal passed matches the declared type QMUIFrameLayout. Changing one without the
 * other would make the requested class differ from the type the property claims to return.
 */
private val AndroidExtensionsBase.viewCount: QMUIFrameLayout
  get() = this.findViewByIdCached(this, R.id.viewCount, QMUIFrameLayout::class.java)

public val Fragment.tv_buy_shares: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.tv_buy_shares, TextView::class.java)
  }

/**
 * Typed EditText rather than TextView, so callers can read and edit the entered text without
 * casting.
 */
private val AndroidExtensionsBase.et_financial_service_sell: EditText
  get() = this.findViewByIdCached(this, R.id.et_financial_service_sell, EditText::class.java)

public val Activity.viewCount: QMUIFrameLayout
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.viewCount, QMUIFrameLayout::class.java)
  }

private val AndroidExtensionsBase.tv_financial_service_sell_all: TextView
  get() = this.findViewByIdCached(this, R.id.tv_financial_service_sell_all, TextView::class.java)

public val Fragment.viewCount: QMUIFrameLayout
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.viewCount, QMUIFrameLayout::class.java)
  }

/**
 * Requested as a plain View, so callers get only the base View API for view_line4.
 */
private val AndroidExtensionsBase.view_line4: View
  get() = this.findViewByIdCached(this, R.id.view_line4, View::class.java)

public val Activity.et_financial_service_sell: EditText
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.et_financial_service_sell, EditText::class.java)
  }

/**
 * The property name unit is used exactly as it appears in R.id.
 */
private val AndroidExtensionsBase.unit: TextView
  get() = this.findViewByIdCached(this, R.id.unit, TextView::class.java)

public val Fragment.et_financial_service_sell: EditText
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.et_financial_service_sell, EditText::class.java)
  }

private val AndroidExtensionsBase.tv_mine_financial_sell_amount: TextView
  get() = this.findViewByIdCached(this, R.id.tv_mine_financial_sell_amount, TextView::class.java)

public val Activity.tv_financial_service_sell_all: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.tv_financial_service_sell_all, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_mine_financial_total_amount: TextView
  get() = this.findViewByIdCached(this, R.id.tv_mine_financial_total_amount, TextView::class.java)

public val Fragment.tv_financial_service_sell_all: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.tv_financial_service_sell_all, TextView::class.java)
  }

/**
 * Unlike rl_top, this rl_ entry is requested as a QMUIRoundButton. The prefix does not fix the
 * type; the class literal does.
 */
private val AndroidExtensionsBase.rl_financial_service_sell: QMUIRoundButton
  get() = this.findViewByIdCached(this, R.id.rl_financial_service_sell, QMUIRoundButton::class.java)

public val Activity.view_line4: View
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.view_line4, View::class.java)
  }

public val Activity.unit: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.unit, TextView::class.java)
  }

public val Fragment.view_line4: View
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.view_line4, View::class.java)
  }

/**
 * Because the property has no backing field, reading it twice calls findViewByIdCached twice.
 * Callers that need the view often can keep it in a local.
 */
public val Fragment.unit: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.unit, TextView::class.java)
  }

public val Activity.tv_mine_financial_sell_amount: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.tv_mine_financial_sell_amount, TextView::class.java)
  }

public val Fragment.tv_mine_financial_sell_amount: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.tv_mine_financial_sell_amount, TextView::class.java)
  }

public val Activity.tv_mine_financial_total_amount: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.tv_mine_financial_total_amount, TextView::class.java)
  }

public val Fragment.tv_mine_financial_total_amount: TextView
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.tv_mine_financial_total_amount, TextView::class.java)
  }

/**
 * Returns the QMUIRoundButton with id rl_financial_service_sell for an activity, and applies the
 * same cast requirement as every other Activity variant.
 */
public val Activity.rl_financial_service_sell: QMUIRoundButton
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.rl_financial_service_sell, QMUIRoundButton::class.java)
  }

/**
 * This is the last Fragment variant. Like the others, it delegates entirely to findViewByIdCached
 * after casting the fragment.
 */
public val Fragment.rl_financial_service_sell: QMUIRoundButton
  get() {
    val containerView = this as AndroidExtensionsBase
    return containerView.findViewByIdCached(containerView, R.id.rl_financial_service_sell, QMUIRoundButton::class.java)
  }

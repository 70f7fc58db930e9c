/*
 * Exposes the views of the quick-buy bottom dialog layout as typed extension properties, each
 * resolving one R.id to a fixed widget class. Every id has three getters: one on Activity, one on
 * Fragment, and a private one on AndroidExtensionsBase. The Activity and Fragment forms cast their
 * receiver to AndroidExtensionsBase and then make the same findViewByIdCached call that the
 * private form makes. No state lives in this file; any lookup state belongs to the base object
 * passed both as receiver and as first argument. The receiver must implement AndroidExtensionsBase
 * before any of these getters is read.
 */
package kotlinx.android.synthetic.main.dialog_bottom_buy_for_quick

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.ExpandableTextView
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val Activity.tvBuy: TextView
	get() {
		// The `as` cast is only checked at run time, so an Activity that does not implement
		// AndroidExtensionsBase makes this getter throw ClassCastException instead of returning a
		// view.
		val base = this as AndroidExtensionsBase
		// The base is passed twice, as receiver and as owner argument, so the call runs against
		// this same Activity; the Class argument fixes the returned type to TextView for the tvBuy
		// id.
		return base.findViewByIdCached(base, R.id.tvBuy, TextView::class.java)
	}

/**
 * The same cast rule applies to the Fragment: one that does not implement AndroidExtensionsBase
 * throws ClassCastException whenever this property is read.
 */
public val Fragment.tvBuy: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvBuy, TextView::class.java)
	}

/**
 * This private variant is for code that already holds an AndroidExtensionsBase, so it needs no
 * cast; it uses the same id and class as the public getters above, and every later private getter
 * follows this pattern.
 */
private val AndroidExtensionsBase.tvBuy: TextView
	get() {
		return findViewByIdCached(this, R.id.tvBuy, TextView::class.java)
	}

public val Activity.ivClose: ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.ivClose, ImageView::class.java)
	}

public val Fragment.ivClose: ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.ivClose, ImageView::class.java)
	}

private val AndroidExtensionsBase.ivClose: ImageView
	get() {
		return findViewByIdCached(this, R.id.ivClose, ImageView::class.java)
	}

public val Activity.tv_quick_buy_dialog_amount: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_quick_buy_dialog_amount, TextView::class.java)
	}

public val Fragment.tv_quick_buy_dialog_amount: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_quick_buy_dialog_amount, TextView::class.java)
	}

private val AndroidExtensionsBase.tv_quick_buy_dialog_amount: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_quick_buy_dialog_amount, TextView::class.java)
	}

public val Activity.tv_string_receive_amount: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_string_receive_amount, TextView::class.java)
	}

public val Fragment.tv_string_receive_amount: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_string_receive_amount, TextView::class.java)
	}

private val AndroidExtensionsBase.tv_string_receive_amount: TextView
	get() {
		return findViewByIdCached(this, R.id.tv_string_receive_amount, TextView::class.java)
	}

/**
 * tvline is typed as plain View, so callers get only View members from it and must cast themselves
 * for anything more specific.
 */
public val Activity.tvline: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvline, View::class.java)
	}

public val Fragment.tvline: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvline, View::class.java)
	}

private val AndroidExtensionsBase.tvline: View
	get() {
		return findViewByIdCached(this, R.id.tvline, View::class.java)
	}

public val Activity.tv1: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv1, TextView::class.java)
	}

public val Fragment.tv1: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv1, TextView::class.java)
	}

private val AndroidExtensionsBase.tv1: TextView
	get() {
		return findViewByIdCached(this, R.id.tv1, TextView::class.java)
	}

public val Activity.rlPayWay: QMUIRelativeLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.rlPayWay, QMUIRelativeLayout::class.java)
	}

public val Fragment.rlPayWay: QMUIRelativeLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.rlPayWay, QMUIRelativeLayout::class.java)
	}

private val AndroidExtensionsBase.rlPayWay: QMUIRelativeLayout
	get() {
		return findViewByIdCached(this, R.id.rlPayWay, QMUIRelativeLayout::class.java)
	}

public val Activity.tvPayWay: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvPayWay, TextView::class.java)
	}

public val Fragment.tvPayWay: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvPayWay, TextView::class.java)
	}

private val AndroidExtensionsBase.tvPayWay: TextView
	get() {
		return findViewByIdCached(this, R.id.tvPayWay, TextView::class.java)
	}

/**
 * clause, qrlClause and tvClause are three distinct ids, each resolved with its own widget class,
 * so changing one layout entry affects only its own three getters.
 */
public val Activity.clause: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.clause, TextView::class.java)
	}

public val Fragment.clause: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.clause, TextView::class.java)
	}

private val AndroidExtensionsBase.clause: TextView
	get() {
		return findViewByIdCached(this, R.id.clause, TextView::class.java)
	}

public val Activity.qrlClause: QMUIRelativeLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.qrlClause, QMUIRelativeLayout::class.java)
	}

public val Fragment.qrlClause: QMUIRelativeLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.qrlClause, QMUIRelativeLayout::class.java)
	}

private val AndroidExtensionsBase.qrlClause: QMUIRelativeLayout
	get() {
		return findViewByIdCached(this, R.id.qrlClause, QMUIRelativeLayout::class.java)
	}

/**
 * tvClause resolves to the app's own ExpandableTextView class rather than a platform TextView, so
 * its members come from that class.
 */
public val Activity.tvClause: ExpandableTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvClause, ExpandableTextView::class.java)
	}

public val Fragment.tvClause: ExpandableTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvClause, ExpandableTextView::class.java)
	}

private val AndroidExtensionsBase.tvClause: ExpandableTextView
	get() {
		return findViewByIdCached(this, R.id.tvClause, ExpandableTextView::class.java)
	}

public val Activity.btnBuy: QMUIRoundButton
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.btnBuy, QMUIRoundButton::class.java)
	}

public val Fragment.btnBuy: QMUIRoundButton
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.btnBuy, QMUIRoundButton::class.java)
	}

/**
 * Like every private getter in this file, this one is visible only within this file.
 */
private val AndroidExtensionsBase.btnBuy: QMUIRoundButton
	get() {
		return findViewByIdCached(this, R.id.btnBuy, QMUIRoundButton::class.java)
	}

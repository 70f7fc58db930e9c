/*
 * Offers the same quick-buy dialog views as extension properties on any View, for code that holds
 * an inflated root rather than an Activity or Fragment. Each getter hands its receiver, an R.id
 * and a widget class to KaceViewUtils.findViewById, so the search starts from that receiver view
 * and needs no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.dialog_bottom_buy_for_quick.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.ExpandableTextView
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * There is no cast here, so any View works as a receiver; the property names match the Activity
 * and Fragment getters but live in the .view package, so the two sets are imported separately.
 */
public val View.tvBuy: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.tvBuy, TextView::class.java)
	}

public val View.ivClose: ImageView
	get() {
		return KaceViewUtils.findViewById(this, R.id.ivClose, ImageView::class.java)
	}

public val View.tv_quick_buy_dialog_amount: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.tv_quick_buy_dialog_amount, TextView::class.java)
	}

public val View.tv_string_receive_amount: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.tv_string_receive_amount, TextView::class.java)
	}

/**
 * Returned as plain View, matching the type of the tvline getters in the other file.
 */
public val View.tvline: View
	get() {
		return KaceViewUtils.findViewById(this, R.id.tvline, View::class.java)
	}

public val View.tv1: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)
	}

public val View.rlPayWay: QMUIRelativeLayout
	get() {
		return KaceViewUtils.findViewById(this, R.id.rlPayWay, QMUIRelativeLayout::class.java)
	}

public val View.tvPayWay: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.tvPayWay, TextView::class.java)
	}

public val View.clause: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.clause, TextView::class.java)
	}

public val View.qrlClause: QMUIRelativeLayout
	get() {
		return KaceViewUtils.findViewById(this, R.id.qrlClause, QMUIRelativeLayout::class.java)
	}

public val View.tvClause: ExpandableTextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.tvClause, ExpandableTextView::class.java)
	}

public val View.btnBuy: QMUIRoundButton
	get() {
		return KaceViewUtils.findViewById(this, R.id.btnBuy, QMUIRoundButton::class.java)
	}

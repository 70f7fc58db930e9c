/*
 * Lets code that holds any View reach the six trade-order-detail title views by id through
 * KaceViewUtils.findViewById. It needs no Activity or Fragment, and no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.layout_common_title_trade_order_detail.view

import android.view.View

import com.kanyun.kace.KaceViewUtils

/**
 * Each read repeats the lookup from this receiver. The id is the same R.id constant that the
 * Activity form in the sibling package uses.
 */
public inline val View.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.common_title)

public inline val View.ivBack: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivBack)

public inline val View.tvTitle: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvTitle)

public inline val View.ivRight: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivRight)

public inline val View.tvUnread: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvUnread)

public inline val View.btnRight: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnRight)

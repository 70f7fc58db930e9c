/*
 * Gives Activity and Fragment code typed access to six views of the trade-order-detail title bar
 * by id. Each public property casts its receiver to AndroidExtensionsBase and hands the lookup to
 * findViewByIdCached on that base, so this file does no searching of its own. The receiver must
 * implement AndroidExtensionsBase, or the cast throws ClassCastException on first read. Every view
 * comes in three forms that share one id: a private one on AndroidExtensionsBase and public ones
 * on Activity and Fragment.
 */
package kotlinx.android.synthetic.main.layout_common_title_trade_order_detail

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only this file can read it. The receiver is already an AndroidExtensionsBase, so no
 * cast is needed before the lookup.
 */
private inline val AndroidExtensionsBase.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this,com.fenlara.goweb3.R.id.common_title)

/**
 * Because the getter is inline, the as-cast runs at each call site on every read. The same
 * receiver is passed both as the base and as the owner argument.
 */
public inline val Activity.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.common_title)

public inline val Fragment.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.common_title)

private inline val AndroidExtensionsBase.ivBack: android.widget.ImageView
    get() = findViewByIdCached(this,com.fenlara.goweb3.R.id.ivBack)

public inline val Activity.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.ivBack)

public inline val Fragment.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.ivBack)

private inline val AndroidExtensionsBase.tvTitle: android.widget.TextView
    get() = findViewByIdCached(this,com.fenlara.goweb3.R.id.tvTitle)

public inline val Activity.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.tvTitle)

public inline val Fragment.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.tvTitle)

private inline val AndroidExtensionsBase.ivRight: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    get() = findViewByIdCached(this,com.fenlara.goweb3.R.id.ivRight)

public inline val Activity.ivRight: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.ivRight)

public inline val Fragment.ivRight: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.ivRight)

private inline val AndroidExtensionsBase.tvUnread: android.widget.TextView
    get() = findViewByIdCached(this,com.fenlara.goweb3.R.id.tvUnread)

public inline val Activity.tvUnread: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.tvUnread)

public inline val Fragment.tvUnread: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.tvUnread)

/**
 * btnRight and tvUnread exist here but not in the search-friend accessors, so code that reads them
 * must import this package.
 */
private inline val AndroidExtensionsBase.btnRight: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this,com.fenlara.goweb3.R.id.btnRight)

public inline val Activity.btnRight: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.btnRight)

public inline val Fragment.btnRight: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,com.fenlara.goweb3.R.id.btnRight)

/*
 * Exposes the views of a sell detail header to Activity and Fragment code. The views are mostly
 * TextViews, plus one RelativeLayout row, one rounded image and one round button. Each view has
 * one private inline getter on AndroidExtensionsBase that calls findViewByIdCached with its R.id
 * and widget class. Two public getters then cast their receiver to AndroidExtensionsBase and reuse
 * that getter. The cast requires the host Activity or Fragment to implement AndroidExtensionsBase;
 * otherwise every read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.head_view_trade_sell_detail_info

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private inline val AndroidExtensionsBase.tv_tag_sell_detail
    get() = findViewByIdCached(this, R.id.tv_tag_sell_detail, TextView::class.java)

/**
 * The Activity and Fragment getters share one name. Kotlin chooses between them by the static type
 * of the receiver expression, so a call on a Fragment reference always resolves to the Fragment
 * version.
 */
public val Activity.tv_tag_sell_detail
    get() = (this as AndroidExtensionsBase).tv_tag_sell_detail

public val Fragment.tv_tag_sell_detail
    get() = (this as AndroidExtensionsBase).tv_tag_sell_detail

/**
 * The order row is returned as a RelativeLayout, so code that adds click handling or changes the
 * layout params works on that type directly.
 */
private inline val AndroidExtensionsBase.rl_order_item
    get() = findViewByIdCached(this, R.id.rl_order_item, RelativeLayout::class.java)

public val Activity.rl_order_item
    get() = (this as AndroidExtensionsBase).rl_order_item

public val Fragment.rl_order_item
    get() = (this as AndroidExtensionsBase).rl_order_item

/**
 * The avatar is returned as a QMUIRadiusImageView rather than a plain ImageView, so callers can
 * use that class's own members without casting.
 */
private inline val AndroidExtensionsBase.qiv_publish_item_avatar
    get() = findViewByIdCached(this, R.id.qiv_publish_item_avatar, QMUIRadiusImageView::class.java)

public val Activity.qiv_publish_item_avatar
    get() = (this as AndroidExtensionsBase).qiv_publish_item_avatar

public val Fragment.qiv_publish_item_avatar
    get() = (this as AndroidExtensionsBase).qiv_publish_item_avatar

private inline val AndroidExtensionsBase.tv_publish_item_name
    get() = findViewByIdCached(this, R.id.tv_publish_item_name, TextView::class.java)

public val Activity.tv_publish_item_name
    get() = (this as AndroidExtensionsBase).tv_publish_item_name

public val Fragment.tv_publish_item_name
    get() = (this as AndroidExtensionsBase).tv_publish_item_name

private inline val AndroidExtensionsBase.tv_publish_item_status
    get() = findViewByIdCached(this, R.id.tv_publish_item_status, TextView::class.java)

public val Activity.tv_publish_item_status
    get() = (this as AndroidExtensionsBase).tv_publish_item_status

public val Fragment.tv_publish_item_status
    get() = (this as AndroidExtensionsBase).tv_publish_item_status

private inline val AndroidExtensionsBase.tv_publish_item_price
    get() = findViewByIdCached(this, R.id.tv_publish_item_price, TextView::class.java)

public val Activity.tv_publish_item_price
    get() = (this as AndroidExtensionsBase).tv_publish_item_price

public val Fragment.tv_publish_item_price
    get() = (this as AndroidExtensionsBase).tv_publish_item_price

private inline val AndroidExtensionsBase.tv_publish_item_number
    get() = findViewByIdCached(this, R.id.tv_publish_item_number, TextView::class.java)

public val Activity.tv_publish_item_number
    get() = (this as AndroidExtensionsBase).tv_publish_item_number

public val Fragment.tv_publish_item_number
    get() = (this as AndroidExtensionsBase).tv_publish_item_number

private inline val AndroidExtensionsBase.tv_publish_item_purchase
    get() = findViewByIdCached(this, R.id.tv_publish_item_purchase, TextView::class.java)

public val Activity.tv_publish_item_purchase
    get() = (this as AndroidExtensionsBase).tv_publish_item_purchase

public val Fragment.tv_publish_item_purchase
    get() = (this as AndroidExtensionsBase).tv_publish_item_purchase

private inline val AndroidExtensionsBase.tv_publish_item_deal
    get() = findViewByIdCached(this, R.id.tv_publish_item_deal, TextView::class.java)

public val Activity.tv_publish_item_deal
    get() = (this as AndroidExtensionsBase).tv_publish_item_deal

public val Fragment.tv_publish_item_deal
    get() = (this as AndroidExtensionsBase).tv_publish_item_deal

/**
 * The cancel control is read as a QMUIRoundButton, the same button class that the withdraw screen
 * accessors use for their submit control.
 */
private inline val AndroidExtensionsBase.btn_publish_item_cancel
    get() = findViewByIdCached(this, R.id.btn_publish_item_cancel, QMUIRoundButton::class.java)

public val Activity.btn_publish_item_cancel
    get() = (this as AndroidExtensionsBase).btn_publish_item_cancel

public val Fragment.btn_publish_item_cancel
    get() = (this as AndroidExtensionsBase).btn_publish_item_cancel

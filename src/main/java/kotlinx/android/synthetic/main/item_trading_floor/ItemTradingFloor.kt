/*
 * Exposes each view of the item_trading_floor layout as a typed property on any Fragment or
 * Activity, so callers can write the id name instead of calling findViewById. Each view has three
 * properties. The public Fragment and Activity properties cast the receiver to
 * AndroidExtensionsBase and read a private inline property. That private property hands the
 * receiver, the R.id constant and the expected view class to findViewByIdCached. Nothing is held
 * in this file, and its properties can be read in any order.
 */
package kotlinx.android.synthetic.main.item_trading_floor

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The cast requires the Fragment to implement AndroidExtensionsBase. If it does not, reading this
 * property throws ClassCastException at the point of access, not at compile time.
 */
public val Fragment.ivHead: QMUIRadiusImageView
  get() {
    return (this as AndroidExtensionsBase).ivHead
  }

/**
 * This is the Activity counterpart of the Fragment property above. It has the same cast
 * requirement and resolves through the same private lookup, so a Fragment and an Activity reach
 * this view by one route.
 */
public val Activity.ivHead: QMUIRadiusImageView
  get() {
    return (this as AndroidExtensionsBase).ivHead
  }

/**
 * After the cast the static receiver type is AndroidExtensionsBase, so the public getters bind to
 * this private property rather than to themselves, and no recursion occurs. Because the property
 * is inline, its body is copied into both public getters.
 */
private inline val AndroidExtensionsBase.ivHead: QMUIRadiusImageView
  get() {
    // The receiver is passed both as the extension receiver and as the first argument. The
    // declared return type fixes the caller-visible type as QMUIRadiusImageView, whatever class
    // findViewByIdCached is handed.
    return findViewByIdCached(this, R.id.ivHead, QMUIRadiusImageView::class.java)
  }

/**
 * The Fragment and Activity pairs share one private lookup. Changing the id or the view type in
 * that lookup therefore changes both public properties, but their declared types must be edited to
 * match.
 */
public val Fragment.tvName: TextView
  get() {
    return (this as AndroidExtensionsBase).tvName
  }

public val Activity.tvName: TextView
  get() {
    return (this as AndroidExtensionsBase).tvName
  }

private inline val AndroidExtensionsBase.tvName: TextView
  get() {
    return findViewByIdCached(this, R.id.tvName, TextView::class.java)
  }

public val Fragment.tv_money_balance: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_money_balance
  }

public val Activity.tv_money_balance: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_money_balance
  }

/**
 * The property names follow the layout's mixed naming styles, snake_case here and camelCase
 * elsewhere. Each property name matches its R.id field exactly.
 */
private inline val AndroidExtensionsBase.tv_money_balance: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_money_balance, TextView::class.java)
  }

public val Fragment.iv_item_expand: ImageView
  get() {
    return (this as AndroidExtensionsBase).iv_item_expand
  }

public val Activity.iv_item_expand: ImageView
  get() {
    return (this as AndroidExtensionsBase).iv_item_expand
  }

private inline val AndroidExtensionsBase.iv_item_expand: ImageView
  get() {
    return findViewByIdCached(this, R.id.iv_item_expand, ImageView::class.java)
  }

/**
 * The container is typed as QMUIConstraintLayout rather than a plain ViewGroup. Callers can
 * therefore use that class's own API without casting.
 */
public val Fragment.cl_gone_container: QMUIConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).cl_gone_container
  }

public val Activity.cl_gone_container: QMUIConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).cl_gone_container
  }

private inline val AndroidExtensionsBase.cl_gone_container: QMUIConstraintLayout
  get() {
    return findViewByIdCached(this, R.id.cl_gone_container, QMUIConstraintLayout::class.java)
  }

public val Fragment.view_line: View
  get() {
    return (this as AndroidExtensionsBase).view_line
  }

public val Activity.view_line: View
  get() {
    return (this as AndroidExtensionsBase).view_line
  }

/**
 * The divider is typed as plain View, so callers get only the base View API. A narrower type would
 * need the declared type and the class argument changed together.
 */
private inline val AndroidExtensionsBase.view_line: View
  get() {
    return findViewByIdCached(this, R.id.view_line, View::class.java)
  }

public val Fragment.tvTransactions: TextView
  get() {
    return (this as AndroidExtensionsBase).tvTransactions
  }

public val Activity.tvTransactions: TextView
  get() {
    return (this as AndroidExtensionsBase).tvTransactions
  }

private inline val AndroidExtensionsBase.tvTransactions: TextView
  get() {
    return findViewByIdCached(this, R.id.tvTransactions, TextView::class.java)
  }

public val Fragment.tvRate: TextView
  get() {
    return (this as AndroidExtensionsBase).tvRate
  }

public val Activity.tvRate: TextView
  get() {
    return (this as AndroidExtensionsBase).tvRate
  }

private inline val AndroidExtensionsBase.tvRate: TextView
  get() {
    // The same three-property pattern repeats for every remaining view. Only the name, the R.id
    // constant and the class argument differ.
    return findViewByIdCached(this, R.id.tvRate, TextView::class.java)
  }

public val Fragment.limit: TextView
  get() {
    return (this as AndroidExtensionsBase).limit
  }

public val Activity.limit: TextView
  get() {
    return (this as AndroidExtensionsBase).limit
  }

/**
 * The properties limit and tvLimit look up two different ids and are separate views. Code that
 * means one of them must not use the other.
 */
private inline val AndroidExtensionsBase.limit: TextView
  get() {
    return findViewByIdCached(this, R.id.limit, TextView::class.java)
  }

public val Fragment.tvLimit: TextView
  get() {
    return (this as AndroidExtensionsBase).tvLimit
  }

public val Activity.tvLimit: TextView
  get() {
    return (this as AndroidExtensionsBase).tvLimit
  }

private inline val AndroidExtensionsBase.tvLimit: TextView
  get() {
    return findViewByIdCached(this, R.id.tvLimit, TextView::class.java)
  }

public val Fragment.tv_max_price: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_max_price
  }

public val Activity.tv_max_price: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_max_price
  }

private inline val AndroidExtensionsBase.tv_max_price: TextView
  get() {
    // The properties tv_max_price and tv_max_price_value are two separate TextViews, each found by
    // its own id.
    return findViewByIdCached(this, R.id.tv_max_price, TextView::class.java)
  }

public val Fragment.tv_max_price_value: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_max_price_value
  }

public val Activity.tv_max_price_value: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_max_price_value
  }

private inline val AndroidExtensionsBase.tv_max_price_value: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_max_price_value, TextView::class.java)
  }

public val Fragment.ivAlipay: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivAlipay
  }

public val Activity.ivAlipay: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivAlipay
  }

/**
 * The image views from here down each resolve one distinct id to ImageView. Hiding or showing one
 * affects only that view.
 */
private inline val AndroidExtensionsBase.ivAlipay: ImageView
  get() {
    return findViewByIdCached(this, R.id.ivAlipay, ImageView::class.java)
  }

public val Fragment.ivWechat: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivWechat
  }

public val Activity.ivWechat: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivWechat
  }

private inline val AndroidExtensionsBase.ivWechat: ImageView
  get() {
    return findViewByIdCached(this, R.id.ivWechat, ImageView::class.java)
  }

public val Fragment.ivTikTok: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivTikTok
  }

public val Activity.ivTikTok: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivTikTok
  }

private inline val AndroidExtensionsBase.ivTikTok: ImageView
  get() {
    return findViewByIdCached(this, R.id.ivTikTok, ImageView::class.java)
  }

public val Fragment.ivQQPay: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivQQPay
  }

public val Activity.ivQQPay: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivQQPay
  }

private inline val AndroidExtensionsBase.ivQQPay: ImageView
  get() {
    return findViewByIdCached(this, R.id.ivQQPay, ImageView::class.java)
  }

public val Fragment.ivYunPay: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivYunPay
  }

public val Activity.ivYunPay: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivYunPay
  }

private inline val AndroidExtensionsBase.ivYunPay: ImageView
  get() {
    return findViewByIdCached(this, R.id.ivYunPay, ImageView::class.java)
  }

public val Fragment.ivBankCard: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivBankCard
  }

public val Activity.ivBankCard: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivBankCard
  }

private inline val AndroidExtensionsBase.ivBankCard: ImageView
  get() {
    return findViewByIdCached(this, R.id.ivBankCard, ImageView::class.java)
  }

public val Fragment.ivRmbPay: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivRmbPay
  }

public val Activity.ivRmbPay: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivRmbPay
  }

private inline val AndroidExtensionsBase.ivRmbPay: ImageView
  get() {
    return findViewByIdCached(this, R.id.ivRmbPay, ImageView::class.java)
  }

public val Fragment.ivJdPay: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivJdPay
  }

public val Activity.ivJdPay: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivJdPay
  }

private inline val AndroidExtensionsBase.ivJdPay: ImageView
  get() {
    return findViewByIdCached(this, R.id.ivJdPay, ImageView::class.java)
  }

public val Fragment.iv_item_trade_private: ImageView
  get() {
    return (this as AndroidExtensionsBase).iv_item_trade_private
  }

public val Activity.iv_item_trade_private: ImageView
  get() {
    return (this as AndroidExtensionsBase).iv_item_trade_private
  }

private inline val AndroidExtensionsBase.iv_item_trade_private: ImageView
  get() {
    // The receiver type is ImageView, so callers can set drawables or visibility without casting.
    return findViewByIdCached(this, R.id.iv_item_trade_private, ImageView::class.java)
  }

public val Fragment.rl_bottom: RelativeLayout
  get() {
    return (this as AndroidExtensionsBase).rl_bottom
  }

public val Activity.rl_bottom: RelativeLayout
  get() {
    return (this as AndroidExtensionsBase).rl_bottom
  }

private inline val AndroidExtensionsBase.rl_bottom: RelativeLayout
  get() {
    // The bottom area is typed RelativeLayout. Layout parameters applied to its children must
    // therefore be RelativeLayout parameters.
    return findViewByIdCached(this, R.id.rl_bottom, RelativeLayout::class.java)
  }

public val Fragment.btnAction: QMUIRoundButton
  get() {
    return (this as AndroidExtensionsBase).btnAction
  }

public val Activity.btnAction: QMUIRoundButton
  get() {
    return (this as AndroidExtensionsBase).btnAction
  }

private inline val AndroidExtensionsBase.btnAction: QMUIRoundButton
  get() {
    // The receiver type is QMUIRoundButton, so its rounded-button API is available to callers
    // directly.
    return findViewByIdCached(this, R.id.btnAction, QMUIRoundButton::class.java)
  }

public val Fragment.btnActionSell: QMUIRoundButton
  get() {
    return (this as AndroidExtensionsBase).btnActionSell
  }

public val Activity.btnActionSell: QMUIRoundButton
  get() {
    return (this as AndroidExtensionsBase).btnActionSell
  }

private inline val AndroidExtensionsBase.btnActionSell: QMUIRoundButton
  get() {
    // This is the second button, with its own id and lookup. Click handling set on btnAction does
    // not apply to it.
    return findViewByIdCached(this, R.id.btnActionSell, QMUIRoundButton::class.java)
  }

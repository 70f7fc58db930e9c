/*
 * Exposes the views of one header layout as typed properties on Activity and Fragment, so callers
 * can read a view such as `iv_logo` directly instead of calling findViewById. Every getter follows
 * the same path. It casts its receiver to AndroidExtensionsBase, then passes that same object as
 * both receiver and first argument to findViewByIdCached, together with an R.id constant and the
 * view class it expects. Nothing is stored in this file, so any lookup state belongs to the
 * AndroidExtensionsBase instance. Each id has three forms: a private AndroidExtensionsBase
 * property, plus public Activity and Fragment properties that repeat the cast and lookup inline
 * instead of calling the private one.
 */
@file:JvmName("HeaderHomeWalletUsdtKt")

package kotlinx.android.synthetic.main.header_home_wallet_usdt

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The private form is for receivers already typed as AndroidExtensionsBase, so it skips the cast
 * and passes itself as the owner argument.
 */
private val AndroidExtensionsBase.rl_no_address: LinearLayout
  get() = findViewByIdCached(this, R.id.rl_no_address, LinearLayout::class.java)

/**
 * Works only for an Activity that also implements AndroidExtensionsBase; for any other Activity
 * the cast throws ClassCastException before any lookup happens.
 */
val Activity.rl_no_address: LinearLayout
  get() {
    // Uses a hard `as` cast rather than `as?`, so a receiver of the wrong type fails at this line
    // instead of yielding null.
    val base = this as AndroidExtensionsBase
    // The same object is passed twice, once as receiver and once as the first argument. The class
    // argument names the type this property promises, LinearLayout here, and must match the
    // declared property type.
    return base.findViewByIdCached(base, R.id.rl_no_address, LinearLayout::class.java)
  }

/**
 * The same rule applies to Fragment: the Fragment object itself must implement
 * AndroidExtensionsBase, and the lookup is made against the fragment, not against its host
 * Activity.
 */
val Fragment.rl_no_address: LinearLayout
  get() {
    // Nothing here checks whether the fragment's view exists yet; reading the property early
    // depends entirely on how findViewByIdCached handles that case.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_no_address, LinearLayout::class.java)
  }

/**
 * ImageView lookup for R.id.iv_logo. If the view's type changes in the layout, the class argument
 * and the declared property type must change together in all three forms.
 */
private val AndroidExtensionsBase.iv_logo: ImageView
  get() = findViewByIdCached(this, R.id.iv_logo, ImageView::class.java)

val Activity.iv_logo: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_logo, ImageView::class.java)
  }

/**
 * Identical to the Activity form except for the receiver type; the two must stay in step when the
 * id or type is edited.
 */
val Fragment.iv_logo: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_logo, ImageView::class.java)
  }

/**
 * Typed as the QMUI library's QMUIRoundButton rather than a plain Button, so callers get its
 * round-button API without casting.
 */
private val AndroidExtensionsBase.qbtn_im_invite_merchant_agree: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.qbtn_im_invite_merchant_agree, QMUIRoundButton::class.java)

/**
 * The id and class argument appear again here; changing only the private form would leave this
 * getter unchanged.
 */
val Activity.qbtn_im_invite_merchant_agree: QMUIRoundButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qbtn_im_invite_merchant_agree, QMUIRoundButton::class.java)
  }

val Fragment.qbtn_im_invite_merchant_agree: QMUIRoundButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qbtn_im_invite_merchant_agree, QMUIRoundButton::class.java)
  }

/**
 * Declared as LinearLayout despite the rl prefix; the property type comes from the class argument
 * passed below, not from the name.
 */
private val AndroidExtensionsBase.rl_have_address: LinearLayout
  get() = findViewByIdCached(this, R.id.rl_have_address, LinearLayout::class.java)

val Activity.rl_have_address: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_have_address, LinearLayout::class.java)
  }

/**
 * Shares its id with the Activity form, so a fragment and its activity each resolve the view
 * against their own receiver.
 */
val Fragment.rl_have_address: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_have_address, LinearLayout::class.java)
  }

/**
 * The property name and the R.id name are identical throughout this file. Renaming one means
 * renaming the id in the layout and every caller together.
 */
private val AndroidExtensionsBase.tv_coint_balance: TextView
  get() = findViewByIdCached(this, R.id.tv_coint_balance, TextView::class.java)

val Activity.tv_coint_balance: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_coint_balance, TextView::class.java)
  }

val Fragment.tv_coint_balance: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_coint_balance, TextView::class.java)
  }

/**
 * TextView lookup; callers set its text directly on the returned view.
 */
private val AndroidExtensionsBase.tv_address_trc20: TextView
  get() = findViewByIdCached(this, R.id.tv_address_trc20, TextView::class.java)

val Activity.tv_address_trc20: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_address_trc20, TextView::class.java)
  }

val Fragment.tv_address_trc20: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_address_trc20, TextView::class.java)
  }

/**
 * The receive, send, exchange and scan groups each get a trio of LinearLayout, ImageView and
 * TextView, and each member is looked up separately by its own id.
 */
private val AndroidExtensionsBase.ll_skin_wall_usdt_receive: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_skin_wall_usdt_receive, LinearLayout::class.java)

val Activity.ll_skin_wall_usdt_receive: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_skin_wall_usdt_receive, LinearLayout::class.java)
  }

/**
 * Each Fragment getter repeats the cast, so a Fragment lacking AndroidExtensionsBase fails on the
 * first property read, whichever one it is.
 */
val Fragment.ll_skin_wall_usdt_receive: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_skin_wall_usdt_receive, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.iv_skin_wall_usdt_receive: ImageView
  get() = findViewByIdCached(this, R.id.iv_skin_wall_usdt_receive, ImageView::class.java)

val Activity.iv_skin_wall_usdt_receive: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_skin_wall_usdt_receive, ImageView::class.java)
  }

val Fragment.iv_skin_wall_usdt_receive: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_skin_wall_usdt_receive, ImageView::class.java)
  }

/**
 * Receive group text label; it is resolved independently of the icon and container, so reading all
 * three makes three lookups.
 */
private val AndroidExtensionsBase.tv_skin_wall_usdt_receive: TextView
  get() = findViewByIdCached(this, R.id.tv_skin_wall_usdt_receive, TextView::class.java)

val Activity.tv_skin_wall_usdt_receive: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_skin_wall_usdt_receive, TextView::class.java)
  }

val Fragment.tv_skin_wall_usdt_receive: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_skin_wall_usdt_receive, TextView::class.java)
  }

/**
 * Send group container; it follows the same three-form pattern as the receive group above.
 */
private val AndroidExtensionsBase.ll_skin_wall_usdt_send: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_skin_wall_usdt_send, LinearLayout::class.java)

val Activity.ll_skin_wall_usdt_send: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_skin_wall_usdt_send, LinearLayout::class.java)
  }

val Fragment.ll_skin_wall_usdt_send: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_skin_wall_usdt_send, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.iv_skin_wall_usdt_send: ImageView
  get() = findViewByIdCached(this, R.id.iv_skin_wall_usdt_send, ImageView::class.java)

val Activity.iv_skin_wall_usdt_send: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_skin_wall_usdt_send, ImageView::class.java)
  }

val Fragment.iv_skin_wall_usdt_send: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_skin_wall_usdt_send, ImageView::class.java)
  }

/**
 * Send group TextView; it sits alongside iv_skin_wall_usdt_send with no shared lookup between
 * them.
 */
private val AndroidExtensionsBase.tv_skin_wall_usdt_send: TextView
  get() = findViewByIdCached(this, R.id.tv_skin_wall_usdt_send, TextView::class.java)

val Activity.tv_skin_wall_usdt_send: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_skin_wall_usdt_send, TextView::class.java)
  }

val Fragment.tv_skin_wall_usdt_send: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_skin_wall_usdt_send, TextView::class.java)
  }

/**
 * Exchange group container, with the same cast and lookup pattern and the LinearLayout type.
 */
private val AndroidExtensionsBase.ll_skin_wall_usdt_exchange: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_skin_wall_usdt_exchange, LinearLayout::class.java)

val Activity.ll_skin_wall_usdt_exchange: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_skin_wall_usdt_exchange, LinearLayout::class.java)
  }

val Fragment.ll_skin_wall_usdt_exchange: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_skin_wall_usdt_exchange, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.iv_skin_wall_usdt_exchange: ImageView
  get() = findViewByIdCached(this, R.id.iv_skin_wall_usdt_exchange, ImageView::class.java)

val Activity.iv_skin_wall_usdt_exchange: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_skin_wall_usdt_exchange, ImageView::class.java)
  }

val Fragment.iv_skin_wall_usdt_exchange: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_skin_wall_usdt_exchange, ImageView::class.java)
  }

/**
 * Exchange group TextView; the id and the class argument stay paired exactly as in the other
 * groups.
 */
private val AndroidExtensionsBase.tv_skin_wall_usdt_exchange: TextView
  get() = findViewByIdCached(this, R.id.tv_skin_wall_usdt_exchange, TextView::class.java)

val Activity.tv_skin_wall_usdt_exchange: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_skin_wall_usdt_exchange, TextView::class.java)
  }

val Fragment.tv_skin_wall_usdt_exchange: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_skin_wall_usdt_exchange, TextView::class.java)
  }

/**
 * Scan group container; it is the last LinearLayout in the file.
 */
private val AndroidExtensionsBase.ll_skin_wall_usdt_scan: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_skin_wall_usdt_scan, LinearLayout::class.java)

val Activity.ll_skin_wall_usdt_scan: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_skin_wall_usdt_scan, LinearLayout::class.java)
  }

val Fragment.ll_skin_wall_usdt_scan: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_skin_wall_usdt_scan, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.iv_skin_wall_usdt_scan: ImageView
  get() = findViewByIdCached(this, R.id.iv_skin_wall_usdt_scan, ImageView::class.java)

val Activity.iv_skin_wall_usdt_scan: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_skin_wall_usdt_scan, ImageView::class.java)
  }

val Fragment.iv_skin_wall_usdt_scan: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_skin_wall_usdt_scan, ImageView::class.java)
  }

/**
 * Scan group TextView, resolved like the rest through the receiver's findViewByIdCached.
 */
private val AndroidExtensionsBase.tv_skin_wall_usdt_scan: TextView
  get() = findViewByIdCached(this, R.id.tv_skin_wall_usdt_scan, TextView::class.java)

val Activity.tv_skin_wall_usdt_scan: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_skin_wall_usdt_scan, TextView::class.java)
  }

val Fragment.tv_skin_wall_usdt_scan: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_skin_wall_usdt_scan, TextView::class.java)
  }

/**
 * Last view in the file. Like every property here, its getter calls findViewByIdCached on each
 * read and leaves any reuse of results to that method.
 */
private val AndroidExtensionsBase.tv_borwer_query: TextView
  get() = findViewByIdCached(this, R.id.tv_borwer_query, TextView::class.java)

val Activity.tv_borwer_query: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_borwer_query, TextView::class.java)
  }

/**
 * The Fragment form again depends on the fragment implementing AndroidExtensionsBase, or the cast
 * throws.
 */
val Fragment.tv_borwer_query: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_borwer_query, TextView::class.java)
  }

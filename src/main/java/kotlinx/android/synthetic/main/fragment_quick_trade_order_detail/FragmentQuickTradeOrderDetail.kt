/*
 * Exposes each view of the fragment_quick_trade_order_detail layout as a typed extension property,
 * so screen code can name a view instead of calling a lookup itself. Every view id gets three
 * getters: one on Activity, one on Fragment, and a private one on AndroidExtensionsBase. The
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase, then pass the id and
 * the expected view class to its findViewByIdCached. No state lives in this file. The one order
 * the code needs is that the receiver already implements AndroidExtensionsBase when a getter runs.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_order_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.CountDownTextView2
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Kotlin picks between the Activity and Fragment forms of this name by the receiver's static type,
 * so both forms can be imported together without clashing.
 */
public val Activity.rl_quick_trade_order_detail_top: RelativeLayout
  get() {
    // This unchecked `as` cast throws ClassCastException before any lookup when the Activity does
    // not implement AndroidExtensionsBase. A plain Activity subclass therefore cannot use this
    // property.
    val base = this as AndroidExtensionsBase
    // The receiver is passed twice, as the call target and as the first argument, so the lookup is
    // scoped to this same object. The class argument names the view type the caller receives.
    return base.findViewByIdCached(base, R.id.rl_quick_trade_order_detail_top, RelativeLayout::class.java)
  }

/**
 * The Fragment form repeats the Activity form's id and type. The two stay consistent only if both
 * are edited together, along with the private form below.
 */
public val Fragment.rl_quick_trade_order_detail_top: RelativeLayout
  get() {
    // The cast applies to the Fragment object itself, not to its root view, so the fragment class
    // is what must implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_quick_trade_order_detail_top, RelativeLayout::class.java)
  }

/**
 * Private to this file, so no other file can reach it. Its receiver already has the base type,
 * which is why it needs no cast.
 */
private val AndroidExtensionsBase.rl_quick_trade_order_detail_top: RelativeLayout
  get() {
    return findViewByIdCached(this, R.id.rl_quick_trade_order_detail_top, RelativeLayout::class.java)
  }

/**
 * The declared return type and the class argument must name the same view class, because callers
 * receive whatever type is requested here.
 */
public val Activity.quick_trade_order_detail_clock: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.quick_trade_order_detail_clock, TextView::class.java)
  }

/**
 * The Fragment getter for the clock follows the same cast-then-lookup path, so it carries the same
 * ClassCastException rule for fragments that do not implement the base.
 */
public val Fragment.quick_trade_order_detail_clock: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.quick_trade_order_detail_clock, TextView::class.java)
  }

private val AndroidExtensionsBase.quick_trade_order_detail_clock: TextView
  get() {
    return findViewByIdCached(this, R.id.quick_trade_order_detail_clock, TextView::class.java)
  }

/**
 * Requests the project widget CountDownTextView2 rather than a plain TextView, so callers get that
 * widget's own members without a further cast.
 */
public val Activity.quick_trade_order_count_down: CountDownTextView2
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.quick_trade_order_count_down, CountDownTextView2::class.java)
  }

public val Fragment.quick_trade_order_count_down: CountDownTextView2
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.quick_trade_order_count_down, CountDownTextView2::class.java)
  }

/**
 * Uses the same id and class as the public count_down getters. Changing the widget type means
 * updating all three.
 */
private val AndroidExtensionsBase.quick_trade_order_count_down: CountDownTextView2
  get() {
    return findViewByIdCached(this, R.id.quick_trade_order_count_down, CountDownTextView2::class.java)
  }

/**
 * The property type comes from the QMUI library class. Swapping the layout's widget for a plain
 * RelativeLayout would mean changing this type in all three getters.
 */
public val Activity.qrl_quick_trade_order_detail_order_number: QMUIRelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qrl_quick_trade_order_detail_order_number, QMUIRelativeLayout::class.java)
  }

/**
 * The fragment variant of the order-number container resolves through the fragment's
 * AndroidExtensionsBase, not through the host Activity.
 */
public val Fragment.qrl_quick_trade_order_detail_order_number: QMUIRelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qrl_quick_trade_order_detail_order_number, QMUIRelativeLayout::class.java)
  }

private val AndroidExtensionsBase.qrl_quick_trade_order_detail_order_number: QMUIRelativeLayout
  get() {
    return findViewByIdCached(this, R.id.qrl_quick_trade_order_detail_order_number, QMUIRelativeLayout::class.java)
  }

/**
 * This id differs from the container id above only by its qrl_ prefix. Mixing the two up still
 * compiles, because R.id entries are plain ints, but it looks up a different view.
 */
public val Activity.quick_trade_order_detail_order_number: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.quick_trade_order_detail_order_number, TextView::class.java)
  }

public val Fragment.quick_trade_order_detail_order_number: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.quick_trade_order_detail_order_number, TextView::class.java)
  }

private val AndroidExtensionsBase.quick_trade_order_detail_order_number: TextView
  get() {
    return findViewByIdCached(this, R.id.quick_trade_order_detail_order_number, TextView::class.java)
  }

/**
 * Resolved as a TextView, so callers see the TextView API. Click listeners come from View and can
 * be set through it all the same.
 */
public val Activity.qbtn_quick_trade_order_detail_close: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qbtn_quick_trade_order_detail_close, TextView::class.java)
  }

public val Fragment.qbtn_quick_trade_order_detail_close: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qbtn_quick_trade_order_detail_close, TextView::class.java)
  }

/**
 * Same id and class as the two public close getters. It is kept private, so it adds nothing to the
 * public names this file exports.
 */
private val AndroidExtensionsBase.qbtn_quick_trade_order_detail_close: TextView
  get() {
    return findViewByIdCached(this, R.id.qbtn_quick_trade_order_detail_close, TextView::class.java)
  }

/**
 * Another QMUIRelativeLayout. Its type must match the layout for the requested class to line up
 * with the view that is found.
 */
public val Activity.rl_quick_trade_order_detail_payment_center: QMUIRelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_quick_trade_order_detail_payment_center, QMUIRelativeLayout::class.java)
  }

public val Fragment.rl_quick_trade_order_detail_payment_center: QMUIRelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_quick_trade_order_detail_payment_center, QMUIRelativeLayout::class.java)
  }

private val AndroidExtensionsBase.rl_quick_trade_order_detail_payment_center: QMUIRelativeLayout
  get() {
    return findViewByIdCached(this, R.id.rl_quick_trade_order_detail_payment_center, QMUIRelativeLayout::class.java)
  }

/**
 * ImageView lookup, so callers can set an image directly on the returned view.
 */
public val Activity.iv_quick_trade_order_detail_big_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_quick_trade_order_detail_big_icon, ImageView::class.java)
  }

public val Fragment.iv_quick_trade_order_detail_big_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_quick_trade_order_detail_big_icon, ImageView::class.java)
  }

private val AndroidExtensionsBase.iv_quick_trade_order_detail_big_icon: ImageView
  get() {
    return findViewByIdCached(this, R.id.iv_quick_trade_order_detail_big_icon, ImageView::class.java)
  }

/**
 * The property name equals the bare id ll. Importing this together with a same-named property from
 * another file makes calls ambiguous, and an import alias resolves that.
 */
public val Activity.ll: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll, LinearLayout::class.java)
  }

public val Fragment.ll: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll, LinearLayout::class.java)
  }

/**
 * The private form for ll follows the same pattern: no cast, same id and class as the public
 * getters.
 */
private val AndroidExtensionsBase.ll: LinearLayout
  get() {
    return findViewByIdCached(this, R.id.ll, LinearLayout::class.java)
  }

/**
 * A second ImageView in this layout. Its id differs from the big-icon id only in the size word, so
 * the two are easy to swap by mistake.
 */
public val Activity.iv_quick_trade_order_detail_small_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_quick_trade_order_detail_small_icon, ImageView::class.java)
  }

public val Fragment.iv_quick_trade_order_detail_small_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_quick_trade_order_detail_small_icon, ImageView::class.java)
  }

private val AndroidExtensionsBase.iv_quick_trade_order_detail_small_icon: ImageView
  get() {
    return findViewByIdCached(this, R.id.iv_quick_trade_order_detail_small_icon, ImageView::class.java)
  }

/**
 * Requested as a TextView, so text set through this property goes to a TextView, whatever its iv_
 * prefix.
 */
public val Activity.iv_quick_trade_order_detail_small_amount: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_quick_trade_order_detail_small_amount, TextView::class.java)
  }

public val Fragment.iv_quick_trade_order_detail_small_amount: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_quick_trade_order_detail_small_amount, TextView::class.java)
  }

private val AndroidExtensionsBase.iv_quick_trade_order_detail_small_amount: TextView
  get() {
    return findViewByIdCached(this, R.id.iv_quick_trade_order_detail_small_amount, TextView::class.java)
  }

/**
 * The pay-user-name container is a plain RelativeLayout. The matching TextView getters follow
 * right after it.
 */
public val Activity.rl_quick_trade_pay_user_name: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_quick_trade_pay_user_name, RelativeLayout::class.java)
  }

public val Fragment.rl_quick_trade_pay_user_name: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_quick_trade_pay_user_name, RelativeLayout::class.java)
  }

private val AndroidExtensionsBase.rl_quick_trade_pay_user_name: RelativeLayout
  get() {
    return findViewByIdCached(this, R.id.rl_quick_trade_pay_user_name, RelativeLayout::class.java)
  }

/**
 * The TextView inside the pay-user-name row has its own id, so it is looked up separately from its
 * container.
 */
public val Activity.tv_quick_trade_pay_user_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_pay_user_name, TextView::class.java)
  }

public val Fragment.tv_quick_trade_pay_user_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_pay_user_name, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_quick_trade_pay_user_name: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_quick_trade_pay_user_name, TextView::class.java)
  }

/**
 * Typed as plain View, so callers get only View members such as visibility and layout params.
 */
public val Activity.view_line: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_line, View::class.java)
  }

public val Fragment.view_line: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_line, View::class.java)
  }

private val AndroidExtensionsBase.view_line: View
  get() {
    return findViewByIdCached(this, R.id.view_line, View::class.java)
  }

/**
 * The payment-info container is a QMUIRelativeLayout, the same type as the payment-center
 * container, but it has its own id.
 */
public val Activity.rl_quick_trade_order_detail_payment_info: QMUIRelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_quick_trade_order_detail_payment_info, QMUIRelativeLayout::class.java)
  }

public val Fragment.rl_quick_trade_order_detail_payment_info: QMUIRelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_quick_trade_order_detail_payment_info, QMUIRelativeLayout::class.java)
  }

private val AndroidExtensionsBase.rl_quick_trade_order_detail_payment_info: QMUIRelativeLayout
  get() {
    return findViewByIdCached(this, R.id.rl_quick_trade_order_detail_payment_info, QMUIRelativeLayout::class.java)
  }

/**
 * Another plain View getter. This one and view_xuxian below are separate ids and resolve to
 * separate views.
 */
public val Activity.view_xuxian_buy: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_xuxian_buy, View::class.java)
  }

public val Fragment.view_xuxian_buy: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_xuxian_buy, View::class.java)
  }

private val AndroidExtensionsBase.view_xuxian_buy: View
  get() {
    return findViewByIdCached(this, R.id.view_xuxian_buy, View::class.java)
  }

/**
 * The payment-info TextView shares its suffix with the container id above. Only the tv_ and rl_
 * prefixes tell them apart.
 */
public val Activity.tv_quick_trade_order_detail_payment_info: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_order_detail_payment_info, TextView::class.java)
  }

public val Fragment.tv_quick_trade_order_detail_payment_info: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_order_detail_payment_info, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_quick_trade_order_detail_payment_info: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_quick_trade_order_detail_payment_info, TextView::class.java)
  }

/**
 * Plain View, with the same pattern and limits as view_xuxian_buy.
 */
public val Activity.view_xuxian: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_xuxian, View::class.java)
  }

public val Fragment.view_xuxian: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_xuxian, View::class.java)
  }

private val AndroidExtensionsBase.view_xuxian: View
  get() {
    return findViewByIdCached(this, R.id.view_xuxian, View::class.java)
  }

/**
 * The payment-name TextView is resolved through the same cast-then-lookup path as the other text
 * views in this file.
 */
public val Activity.tv_quick_trade_order_detail_payment_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_order_detail_payment_name, TextView::class.java)
  }

public val Fragment.tv_quick_trade_order_detail_payment_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_order_detail_payment_name, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_quick_trade_order_detail_payment_name: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_quick_trade_order_detail_payment_name, TextView::class.java)
  }

/**
 * The bank-name TextView resolves in the same way, with a separate id for each text field.
 */
public val Activity.tv_quick_trade_order_bank_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_order_bank_name, TextView::class.java)
  }

public val Fragment.tv_quick_trade_order_bank_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_order_bank_name, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_quick_trade_order_bank_name: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_quick_trade_order_bank_name, TextView::class.java)
  }

/**
 * The payment-account TextView is requested as TextView, so text can be set without a cast.
 */
public val Activity.tv_quick_trade_order_detail_payment_account: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_order_detail_payment_account, TextView::class.java)
  }

public val Fragment.tv_quick_trade_order_detail_payment_account: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_order_detail_payment_account, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_quick_trade_order_detail_payment_account: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_quick_trade_order_detail_payment_account, TextView::class.java)
  }

/**
 * A TextView with its own id. Callers that attach a click listener do it through the View API on
 * the returned object.
 */
public val Activity.tv_quick_trade_order_detail_name_copy: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_order_detail_name_copy, TextView::class.java)
  }

public val Fragment.tv_quick_trade_order_detail_name_copy: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_order_detail_name_copy, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_quick_trade_order_detail_name_copy: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_quick_trade_order_detail_name_copy, TextView::class.java)
  }

/**
 * The second copy TextView has a different id from the name copy above, so each resolves to its
 * own view.
 */
public val Activity.tv_quick_trade_order_detail_payment_copy: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_order_detail_payment_copy, TextView::class.java)
  }

public val Fragment.tv_quick_trade_order_detail_payment_copy: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_quick_trade_order_detail_payment_copy, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_quick_trade_order_detail_payment_copy: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_quick_trade_order_detail_payment_copy, TextView::class.java)
  }

/**
 * Requests QMUILinearLayout from the QMUI library. The layout's widget at this id must be that
 * class to match the requested type.
 */
public val Activity.qrl_warn_buy: QMUILinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qrl_warn_buy, QMUILinearLayout::class.java)
  }

public val Fragment.qrl_warn_buy: QMUILinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qrl_warn_buy, QMUILinearLayout::class.java)
  }

private val AndroidExtensionsBase.qrl_warn_buy: QMUILinearLayout
  get() {
    return findViewByIdCached(this, R.id.qrl_warn_buy, QMUILinearLayout::class.java)
  }

/**
 * The bottom container is requested as a LinearLayout, whatever its rl_ prefix. The declared type
 * here governs what callers receive.
 */
public val Activity.rl_receive_payment_bottom: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_receive_payment_bottom, LinearLayout::class.java)
  }

public val Fragment.rl_receive_payment_bottom: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_receive_payment_bottom, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.rl_receive_payment_bottom: LinearLayout
  get() {
    return findViewByIdCached(this, R.id.rl_receive_payment_bottom, LinearLayout::class.java)
  }

/**
 * Requests QMUIRoundButton, so callers get the QMUI button type directly rather than a generic
 * View.
 */
public val Activity.qbtn_quick_trade_order_detail_receive_payment: QMUIRoundButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qbtn_quick_trade_order_detail_receive_payment, QMUIRoundButton::class.java)
  }

/**
 * The Fragment form of the button getter casts the fragment to AndroidExtensionsBase before the
 * lookup, like every other Fragment getter here.
 */
public val Fragment.qbtn_quick_trade_order_detail_receive_payment: QMUIRoundButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.qbtn_quick_trade_order_detail_receive_payment, QMUIRoundButton::class.java)
  }

/**
 * The private form of the last getter uses the same id and QMUIRoundButton class as its two public
 * counterparts.
 */
private val AndroidExtensionsBase.qbtn_quick_trade_order_detail_receive_payment: QMUIRoundButton
  get() {
    return findViewByIdCached(this, R.id.qbtn_quick_trade_order_detail_receive_payment, QMUIRoundButton::class.java)
  }

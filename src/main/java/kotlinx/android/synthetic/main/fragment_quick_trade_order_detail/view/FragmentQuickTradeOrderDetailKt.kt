/*
 * Gives any View typed shortcuts to the children of the quick trade order detail layout, each
 * resolving one resource id. Every getter is inlined at its call site and runs
 * KaceViewUtils.findViewById on the receiver with the id and a class literal each time it is read,
 * because there is no backing field to hold the result. The ids name a top area with a countdown,
 * an order number row, a payment centre with icons and an amount, payee and payment info rows, a
 * warning block and a bottom button area. No state is shared, so the properties can be read in any
 * order.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_order_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.CountDownTextView2
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * This is the android.widget RelativeLayout, while the rl-prefixed ids further down are
 * QMUIRelativeLayout. The declared type, not the prefix, decides which methods a caller can use.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.rl_quick_trade_order_detail_top: RelativeLayout get() = KaceViewUtils.findViewById(this,
    R.id.rl_quick_trade_order_detail_top, RelativeLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.quick_trade_order_detail_clock: TextView get() = KaceViewUtils.findViewById(this,
    R.id.quick_trade_order_detail_clock, TextView::class.java)

/**
 * CountDownTextView2 comes from the app's own base.widget package. The import and the class
 * literal must stay in step if that widget is moved or renamed.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.quick_trade_order_count_down: CountDownTextView2 get() = KaceViewUtils.findViewById(this,
    R.id.quick_trade_order_count_down, CountDownTextView2::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.qrl_quick_trade_order_detail_order_number: QMUIRelativeLayout get() = KaceViewUtils.findViewById(this,
    R.id.qrl_quick_trade_order_detail_order_number, QMUIRelativeLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.quick_trade_order_detail_order_number: TextView get() = KaceViewUtils.findViewById(this,
    R.id.quick_trade_order_detail_order_number, TextView::class.java)

/**
 * Looked up as a TextView despite the qbtn prefix, so only TextView members are in reach without a
 * cast.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.qbtn_quick_trade_order_detail_close: TextView get() = KaceViewUtils.findViewById(this,
    R.id.qbtn_quick_trade_order_detail_close, TextView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.rl_quick_trade_order_detail_payment_center: QMUIRelativeLayout get() = KaceViewUtils.findViewById(this,
    R.id.rl_quick_trade_order_detail_payment_center, QMUIRelativeLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.iv_quick_trade_order_detail_big_icon: ImageView get() = KaceViewUtils.findViewById(this,
    R.id.iv_quick_trade_order_detail_big_icon, ImageView::class.java)

/**
 * The property name matches R.id.ll exactly. Any other layout with an id named ll would produce an
 * extension of the same name in its own package, and the import at the call site decides which one
 * is used.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.ll: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll, LinearLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.iv_quick_trade_order_detail_small_icon: ImageView get() = KaceViewUtils.findViewById(this,
    R.id.iv_quick_trade_order_detail_small_icon, ImageView::class.java)

/**
 * Carries the iv prefix used for the ImageViews beside it, but it is typed TextView, so callers
 * set text on it, not an image.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.iv_quick_trade_order_detail_small_amount: TextView get() = KaceViewUtils.findViewById(this,
    R.id.iv_quick_trade_order_detail_small_amount, TextView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.rl_quick_trade_pay_user_name: RelativeLayout get() = KaceViewUtils.findViewById(this,
    R.id.rl_quick_trade_pay_user_name, RelativeLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.tv_quick_trade_pay_user_name: TextView get() = KaceViewUtils.findViewById(this,
    R.id.tv_quick_trade_pay_user_name, TextView::class.java)

/**
 * view_line, view_xuxian_buy and view_xuxian are all looked up as plain View, so only base View
 * members such as visibility apply to them.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.view_line: View get() = KaceViewUtils.findViewById(this, R.id.view_line, View::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.rl_quick_trade_order_detail_payment_info: QMUIRelativeLayout get() = KaceViewUtils.findViewById(this,
    R.id.rl_quick_trade_order_detail_payment_info, QMUIRelativeLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.view_xuxian_buy: View get() = KaceViewUtils.findViewById(this, R.id.view_xuxian_buy, View::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.tv_quick_trade_order_detail_payment_info: TextView get() = KaceViewUtils.findViewById(this,
    R.id.tv_quick_trade_order_detail_payment_info, TextView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.view_xuxian: View get() = KaceViewUtils.findViewById(this, R.id.view_xuxian, View::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.tv_quick_trade_order_detail_payment_name: TextView get() = KaceViewUtils.findViewById(this,
    R.id.tv_quick_trade_order_detail_payment_name, TextView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.tv_quick_trade_order_bank_name: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_order_bank_name, TextView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.tv_quick_trade_order_detail_payment_account: TextView get() = KaceViewUtils.findViewById(this,
    R.id.tv_quick_trade_order_detail_payment_account, TextView::class.java)

/**
 * Both copy entries, this one and the payment copy below, are typed TextView. Any click handling
 * is set through View members on the returned TextView.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.tv_quick_trade_order_detail_name_copy: TextView get() = KaceViewUtils.findViewById(this,
    R.id.tv_quick_trade_order_detail_name_copy, TextView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.tv_quick_trade_order_detail_payment_copy: TextView get() = KaceViewUtils.findViewById(this,
    R.id.tv_quick_trade_order_detail_payment_copy, TextView::class.java)

/**
 * Typed QMUILinearLayout, although in these files the qrl prefix otherwise marks a
 * QMUIRelativeLayout.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.qrl_warn_buy: QMUILinearLayout get() = KaceViewUtils.findViewById(this, R.id.qrl_warn_buy, QMUILinearLayout::class.java)

/**
 * Typed LinearLayout despite the rl prefix, so RelativeLayout-specific layout params do not apply
 * to its children.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.rl_receive_payment_bottom: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.rl_receive_payment_bottom, LinearLayout::class.java)

/**
 * The only QMUIRoundButton in this layout's properties. Every other clickable-looking id here
 * resolves to a TextView or a layout.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.qbtn_quick_trade_order_detail_receive_payment: QMUIRoundButton get() = KaceViewUtils.findViewById(this,
    R.id.qbtn_quick_trade_order_detail_receive_payment, QMUIRoundButton::class.java)

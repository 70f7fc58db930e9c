/*
 * Gives any View typed shortcuts to the children of the quick trade merchant market list layout,
 * with one extension property per resource id. Each property is an inline getter with no backing
 * field, so every read calls KaceViewUtils.findViewById with the receiver, the R.id constant and a
 * class literal, and nothing is kept between reads. In every property the declared type and the
 * class literal name the same widget class, so both must change together if the layout's widget
 * changes. The properties share no state and can be read in any order.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_merchant_market_list.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The three suppressed warnings cover the unchecked cast, the use of platform classes, and
 * inlining a getter with no lambda parameters. The same annotation repeats on every property
 * below.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.srl_quick_trade_merchant_market: SmartRefreshLayout get() = KaceViewUtils.findViewById(this,
    R.id.srl_quick_trade_merchant_market, SmartRefreshLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.tv_quick_list_trade_ways: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_quick_list_trade_ways, TextView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.iv_quick_list_trade_ways: QMUIRadiusImageView get() = KaceViewUtils.findViewById(this,
    R.id.iv_quick_list_trade_ways, QMUIRadiusImageView::class.java)

/**
 * The getter searches again on each access, so code that works on the list several times in a row
 * can keep the result in a local.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.rv_quick_trade_merchant_market: RecyclerView get() = KaceViewUtils.findViewById(this,
    R.id.rv_quick_trade_merchant_market, RecyclerView::class.java)

/**
 * Typed as LinearLayoutCompat although the id starts with rl, so callers get LinearLayoutCompat
 * members rather than RelativeLayout ones.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.rl_quick_trade_merchant_market_filter_container: LinearLayoutCompat get() =
    KaceViewUtils.findViewById(this, R.id.rl_quick_trade_merchant_market_filter_container, LinearLayoutCompat::class.java)

/**
 * From here the filter options come in pairs, each a QMUIRelativeLayout row followed by a CheckBox
 * with a matching suffix, four pairs in all up to the bank pair.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.qrl_quick_trade_merchant_market_filter_all: QMUIRelativeLayout get() = KaceViewUtils.findViewById(this,
    R.id.qrl_quick_trade_merchant_market_filter_all, QMUIRelativeLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.cb_quick_trade_merchant_market_filter_all: CheckBox get() = KaceViewUtils.findViewById(this,
    R.id.cb_quick_trade_merchant_market_filter_all, CheckBox::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.qrl_quick_trade_merchant_market_filter_wechat: QMUIRelativeLayout get() = KaceViewUtils.findViewById(this,
    R.id.qrl_quick_trade_merchant_market_filter_wechat, QMUIRelativeLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.cb_quick_trade_merchant_market_filter_wechat: CheckBox get() = KaceViewUtils.findViewById(this,
    R.id.cb_quick_trade_merchant_market_filter_wechat, CheckBox::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.qrl_quick_trade_merchant_market_filter_alipay: QMUIRelativeLayout get() = KaceViewUtils.findViewById(this,
    R.id.qrl_quick_trade_merchant_market_filter_alipay, QMUIRelativeLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.cb_quick_trade_merchant_market_filter_alipay: CheckBox get() = KaceViewUtils.findViewById(this,
    R.id.cb_quick_trade_merchant_market_filter_alipay, CheckBox::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.qrl_quick_trade_merchant_market_filter_bank: QMUIRelativeLayout get() = KaceViewUtils.findViewById(this,
    R.id.qrl_quick_trade_merchant_market_filter_bank, QMUIRelativeLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.cb_quick_trade_merchant_market_filter_bank: CheckBox get() = KaceViewUtils.findViewById(this,
    R.id.cb_quick_trade_merchant_market_filter_bank, CheckBox::class.java)

/**
 * Despite the cb prefix shared with the CheckBoxes above, this is looked up and typed as a
 * QMUIRoundButton, so it is handled as that class rather than as a CheckBox.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.cb_quick_trade_merchant_market_filter_sure: QMUIRoundButton get() = KaceViewUtils.findViewById(this,
    R.id.cb_quick_trade_merchant_market_filter_sure, QMUIRoundButton::class.java)

/**
 * Typed as a plain View, so only base View members such as listeners and visibility apply without
 * a cast.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NOTHING_TO_INLINE")
public inline val View.view_close: View get() = KaceViewUtils.findViewById(this, R.id.view_close, View::class.java)

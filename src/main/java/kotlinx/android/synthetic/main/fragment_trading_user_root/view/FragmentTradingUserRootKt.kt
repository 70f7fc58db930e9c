/*
 * Makes each view of the trading user root layout reachable as a read-only extension property on
 * View. Every getter hands its receiver, an R.id constant and the expected widget class to
 * KaceViewUtils.findViewById, and returns the result typed as that class. No getter keeps any
 * state between reads.
 */
package kotlinx.android.synthetic.main.fragment_trading_user_root.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.CountDownTextView
import com.kanyun.kace.KaceViewUtils

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Call this on the inflated root or on a view that contains it; each read runs the lookup again.
 */
@Suppress("unused")
val View.ll_trade_floor
    get() = KaceViewUtils.findViewById(this, R.id.ll_trade_floor, RelativeLayout::class.java)

@Suppress("unused")
val View.miTop
    get() = KaceViewUtils.findViewById(this, R.id.miTop, MagicIndicator::class.java)

/**
 * This one is resolved as an ImageView, not a TextView.
 */
@Suppress("unused")
val View.tv_trade_otc_filter
    get() = KaceViewUtils.findViewById(this, R.id.tv_trade_otc_filter, ImageView::class.java)

@Suppress("unused")
val View.iv_trade_otc_more
    get() = KaceViewUtils.findViewById(this, R.id.iv_trade_otc_more, ImageView::class.java)

@Suppress("unused")
val View.rlHandler
    get() = KaceViewUtils.findViewById(this, R.id.rlHandler, RelativeLayout::class.java)

@Suppress("unused")
val View.tip
    get() = KaceViewUtils.findViewById(this, R.id.tip, TextView::class.java)

@Suppress("unused")
val View.tvTime
    get() = KaceViewUtils.findViewById(this, R.id.tvTime, CountDownTextView::class.java)

@Suppress("unused")
val View.vpContent
    get() = KaceViewUtils.findViewById(this, R.id.vpContent, ViewPager::class.java)

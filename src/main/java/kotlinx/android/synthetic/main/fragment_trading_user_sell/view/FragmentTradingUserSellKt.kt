/*
 * Gives each view of the trading user sell layout its own read-only extension property on View, so
 * a caller can write view.etCount instead of calling findViewById itself. Each getter passes the
 * receiver, an R.id constant and a widget class to KaceViewUtils.findViewById, and returns the
 * result typed as that class. The types mix platform widgets with QMUI, SmartRefresh,
 * ConstraintLayout and app-specific ones. No getter stores its result, so every read is a fresh
 * lookup under whatever View it is called on. The properties are meant for receivers inflated from
 * this layout.
 */
package kotlinx.android.synthetic.main.fragment_trading_user_sell.view

import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.TradePrivateUserReleaseEditText
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Typed as the SmartRefresh library's SmartRefreshLayout, so callers reach its refresh and
 * load-more API without a cast.
 */
@Suppress("unused")
val View.app_srl_trading_sell_new
    get() = KaceViewUtils.findViewById(this, R.id.app_srl_trading_sell_new, SmartRefreshLayout::class.java)

/**
 * Returned as a NestedScrollView, so its scroll position and smooth scrolling can be driven from
 * code.
 */
@Suppress("unused")
val View.scroll_bottom
    get() = KaceViewUtils.findViewById(this, R.id.scroll_bottom, NestedScrollView::class.java)

@Suppress("unused")
val View.rl_inner
    get() = KaceViewUtils.findViewById(this, R.id.rl_inner, RelativeLayout::class.java)

@Suppress("unused")
val View.qrl_trading_sell_new_top
    get() = KaceViewUtils.findViewById(this, R.id.qrl_trading_sell_new_top, QMUIRelativeLayout::class.java)

@Suppress("unused")
val View.tvBalance
    get() = KaceViewUtils.findViewById(this, R.id.tvBalance, TextView::class.java)

@Suppress("unused")
val View.tv_trading_sell_new_balance
    get() = KaceViewUtils.findViewById(this, R.id.tv_trading_sell_new_balance, TextView::class.java)

/**
 * Typed as plain View, so only base View members such as visibility are available; the same holds
 * for line_center and line_view2.
 */
@Suppress("unused")
val View.line_top
    get() = KaceViewUtils.findViewById(this, R.id.line_top, View::class.java)

/**
 * Typed as QMUIConstraintLayout, while cl_private_trade_container below is a plain
 * ConstraintLayout. Callers must use the type each getter returns, because no getter here converts
 * between the two.
 */
@Suppress("unused")
val View.cl_one
    get() = KaceViewUtils.findViewById(this, R.id.cl_one, QMUIConstraintLayout::class.java)

@Suppress("unused")
val View.tv_sell_number
    get() = KaceViewUtils.findViewById(this, R.id.tv_sell_number, TextView::class.java)

/**
 * Looked up as a RecyclerView, not a RelativeLayout, so callers attach an adapter and a layout
 * manager to it directly.
 */
@Suppress("unused")
val View.rl_release_sell_amount
    get() = KaceViewUtils.findViewById(this, R.id.rl_release_sell_amount, RecyclerView::class.java)

@Suppress("unused")
val View.viewCount
    get() = KaceViewUtils.findViewById(this, R.id.viewCount, QMUIFrameLayout::class.java)

/**
 * A plain EditText; the getter adds no watcher or input filter, so callers install their own.
 */
@Suppress("unused")
val View.etCount
    get() = KaceViewUtils.findViewById(this, R.id.etCount, EditText::class.java)

@Suppress("unused")
val View.ivClearCount
    get() = KaceViewUtils.findViewById(this, R.id.ivClearCount, ImageView::class.java)

@Suppress("unused")
val View.tv_trade_await_order2
    get() = KaceViewUtils.findViewById(this, R.id.tv_trade_await_order2, TextView::class.java)

@Suppress("unused")
val View.line_center
    get() = KaceViewUtils.findViewById(this, R.id.line_center, View::class.java)

@Suppress("unused")
val View.qrl_center
    get() = KaceViewUtils.findViewById(this, R.id.qrl_center, QMUIRelativeLayout::class.java)

@Suppress("unused")
val View.rl_private_trade_container
    get() = KaceViewUtils.findViewById(this, R.id.rl_private_trade_container, RelativeLayout::class.java)

@Suppress("unused")
val View.way
    get() = KaceViewUtils.findViewById(this, R.id.way, TextView::class.java)

@Suppress("unused")
val View.qrl_choose_way
    get() = KaceViewUtils.findViewById(this, R.id.qrl_choose_way, QMUIConstraintLayout::class.java)

@Suppress("unused")
val View.tv_llway
    get() = KaceViewUtils.findViewById(this, R.id.tv_llway, TextView::class.java)

@Suppress("unused")
val View.llWay
    get() = KaceViewUtils.findViewById(this, R.id.llWay, QMUILinearLayout::class.java)

@Suppress("unused")
val View.view_next_way
    get() = KaceViewUtils.findViewById(this, R.id.view_next_way, TextView::class.java)

@Suppress("unused")
val View.fl_agree_payment_way
    get() = KaceViewUtils.findViewById(this, R.id.fl_agree_payment_way, QMUIFrameLayout::class.java)

/**
 * A CheckedTextView, separate from the CheckBox below. Each of the two keeps its own checked
 * state, and these getters do nothing to link them.
 */
@Suppress("unused")
val View.tv_agree_payment_way
    get() = KaceViewUtils.findViewById(this, R.id.tv_agree_payment_way, CheckedTextView::class.java)

@Suppress("unused")
val View.cb_agree_payment_way
    get() = KaceViewUtils.findViewById(this, R.id.cb_agree_payment_way, CheckBox::class.java)

@Suppress("unused")
val View.tv_click_agree
    get() = KaceViewUtils.findViewById(this, R.id.tv_click_agree, TextView::class.java)

@Suppress("unused")
val View.line_view2
    get() = KaceViewUtils.findViewById(this, R.id.line_view2, View::class.java)

@Suppress("unused")
val View.cl_private_trade_container
    get() = KaceViewUtils.findViewById(this, R.id.cl_private_trade_container, ConstraintLayout::class.java)

@Suppress("unused")
val View.rl_private_trade
    get() = KaceViewUtils.findViewById(this, R.id.rl_private_trade, RelativeLayout::class.java)

@Suppress("unused")
val View.tv_private_trade
    get() = KaceViewUtils.findViewById(this, R.id.tv_private_trade, TextView::class.java)

@Suppress("unused")
val View.tv_xuan_tian
    get() = KaceViewUtils.findViewById(this, R.id.tv_xuan_tian, TextView::class.java)

@Suppress("unused")
val View.tv_trade_sell_setting_password
    get() = KaceViewUtils.findViewById(this, R.id.tv_trade_sell_setting_password, TextView::class.java)

@Suppress("unused")
val View.tv_private_trade_content
    get() = KaceViewUtils.findViewById(this, R.id.tv_private_trade_content, TextView::class.java)

@Suppress("unused")
val View.iv_private_trade_status
    get() = KaceViewUtils.findViewById(this, R.id.iv_private_trade_status, ImageView::class.java)

@Suppress("unused")
val View.rl_private_trade_info
    get() = KaceViewUtils.findViewById(this, R.id.rl_private_trade_info, RelativeLayout::class.java)

/**
 * Typed as the app's own TradePrivateUserReleaseEditText, so callers get its added members without
 * a cast.
 */
@Suppress("unused")
val View.vet_trade_sell_setting_password
    get() = KaceViewUtils.findViewById(this, R.id.vet_trade_sell_setting_password, TradePrivateUserReleaseEditText::class.java)

/**
 * Returned as a QMUIRelativeLayout rather than a bare View.
 */
@Suppress("unused")
val View.view_top_line3
    get() = KaceViewUtils.findViewById(this, R.id.view_top_line3, QMUIRelativeLayout::class.java)

@Suppress("unused")
val View.tv_title1
    get() = KaceViewUtils.findViewById(this, R.id.tv_title1, TextView::class.java)

@Suppress("unused")
val View.tv_content1
    get() = KaceViewUtils.findViewById(this, R.id.tv_content1, TextView::class.java)

@Suppress("unused")
val View.tv_content2
    get() = KaceViewUtils.findViewById(this, R.id.tv_content2, TextView::class.java)

/**
 * Typed as QMUIRoundButton, so QMUI's round-background styling is reachable. Click handling is
 * left to callers.
 */
@Suppress("unused")
val View.btnRelease
    get() = KaceViewUtils.findViewById(this, R.id.btnRelease, QMUIRoundButton::class.java)

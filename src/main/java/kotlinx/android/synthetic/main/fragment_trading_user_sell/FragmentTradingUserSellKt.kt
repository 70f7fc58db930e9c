/*
 * Exposes each view of the trading sell layout as a typed, read-only property on Activity and
 * Fragment, so callers can write etCount or btnRelease instead of looking views up by id. Each id
 * gets three properties. A private one on AndroidExtensionsBase calls findViewByIdCached with the
 * receiver, the R.id constant and the expected view class. Public Activity and Fragment ones cast
 * their receiver to AndroidExtensionsBase and delegate to that private property. None of them has
 * a backing field, so every read runs its getter again, and any reuse of a found view is up to
 * findViewByIdCached. A caller must be an Activity or Fragment that also implements
 * AndroidExtensionsBase, and must import these properties from this package.
 */
package kotlinx.android.synthetic.main.fragment_trading_user_sell

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.TradePrivateUserReleaseEditText
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Pairs the id app_srl_trading_sell_new with SmartRefreshLayout. The class argument and the
 * declared type must name the same widget, so changing the widget in the layout means editing both
 * here and the return types of the two public properties below.
 */
private val AndroidExtensionsBase.`app_srl_trading_sell_new`: SmartRefreshLayout
    get() = this.findViewByIdCached(this, R.id.app_srl_trading_sell_new, SmartRefreshLayout::class.java)

/**
 * The as cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase compiles, but throws ClassCastException on the first read of this
 * property.
 */
public val Activity.`app_srl_trading_sell_new`: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).`app_srl_trading_sell_new`

/**
 * The cast applies to the Fragment receiver itself, so the Fragment, not its host Activity, is the
 * one that must implement AndroidExtensionsBase.
 */
public val Fragment.`app_srl_trading_sell_new`: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).`app_srl_trading_sell_new`

/**
 * Typed as NestedScrollView, so callers can use scrolling calls such as scrollTo or fullScroll
 * without casting.
 */
private val AndroidExtensionsBase.`scroll_bottom`: NestedScrollView
    get() = this.findViewByIdCached(this, R.id.scroll_bottom, NestedScrollView::class.java)

public val Activity.`scroll_bottom`: NestedScrollView
    get() = (this as AndroidExtensionsBase).`scroll_bottom`

public val Fragment.`scroll_bottom`: NestedScrollView
    get() = (this as AndroidExtensionsBase).`scroll_bottom`

/**
 * Declared as a RelativeLayout, while several other containers here use QMUI layout types. A
 * caller that needs QMUI methods on rl_inner would first have to change both the class argument
 * and the return types.
 */
private val AndroidExtensionsBase.`rl_inner`: RelativeLayout
    get() = this.findViewByIdCached(this, R.id.rl_inner, RelativeLayout::class.java)

public val Activity.`rl_inner`: RelativeLayout
    get() = (this as AndroidExtensionsBase).`rl_inner`

public val Fragment.`rl_inner`: RelativeLayout
    get() = (this as AndroidExtensionsBase).`rl_inner`

/**
 * Returns the QMUIRelativeLayout, so QMUI layout methods are available on it directly.
 */
private val AndroidExtensionsBase.`qrl_trading_sell_new_top`: QMUIRelativeLayout
    get() = this.findViewByIdCached(this, R.id.qrl_trading_sell_new_top, QMUIRelativeLayout::class.java)

public val Activity.`qrl_trading_sell_new_top`: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).`qrl_trading_sell_new_top`

public val Fragment.`qrl_trading_sell_new_top`: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).`qrl_trading_sell_new_top`

/**
 * tvBalance and tv_trading_sell_new_balance below are separate ids with separate lookups. Reading
 * one never returns the other, so a caller has to pick the TextView it writes to.
 */
private val AndroidExtensionsBase.`tvBalance`: TextView
    get() = this.findViewByIdCached(this, R.id.tvBalance, TextView::class.java)

public val Activity.`tvBalance`: TextView
    get() = (this as AndroidExtensionsBase).`tvBalance`

public val Fragment.`tvBalance`: TextView
    get() = (this as AndroidExtensionsBase).`tvBalance`

private val AndroidExtensionsBase.`tv_trading_sell_new_balance`: TextView
    get() = this.findViewByIdCached(this, R.id.tv_trading_sell_new_balance, TextView::class.java)

public val Activity.`tv_trading_sell_new_balance`: TextView
    get() = (this as AndroidExtensionsBase).`tv_trading_sell_new_balance`

public val Fragment.`tv_trading_sell_new_balance`: TextView
    get() = (this as AndroidExtensionsBase).`tv_trading_sell_new_balance`

/**
 * Typed only as View, so callers get just the base View API, such as visibility or layout params,
 * without a cast.
 */
private val AndroidExtensionsBase.`line_top`: View
    get() = this.findViewByIdCached(this, R.id.line_top, View::class.java)

public val Activity.`line_top`: View
    get() = (this as AndroidExtensionsBase).`line_top`

public val Fragment.`line_top`: View
    get() = (this as AndroidExtensionsBase).`line_top`

/**
 * Returned as QMUIConstraintLayout. A caller changing it to the androidx ConstraintLayout, as used
 * for cl_private_trade_container, must update all three declarations together.
 */
private val AndroidExtensionsBase.`cl_one`: QMUIConstraintLayout
    get() = this.findViewByIdCached(this, R.id.cl_one, QMUIConstraintLayout::class.java)

public val Activity.`cl_one`: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).`cl_one`

public val Fragment.`cl_one`: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).`cl_one`

/**
 * A plain TextView lookup for tv_sell_number. Text set through it goes straight to the view
 * returned by findViewByIdCached.
 */
private val AndroidExtensionsBase.`tv_sell_number`: TextView
    get() = this.findViewByIdCached(this, R.id.tv_sell_number, TextView::class.java)

public val Activity.`tv_sell_number`: TextView
    get() = (this as AndroidExtensionsBase).`tv_sell_number`

public val Fragment.`tv_sell_number`: TextView
    get() = (this as AndroidExtensionsBase).`tv_sell_number`

/**
 * Despite the rl_ prefix that other properties here use for RelativeLayout, this one is a
 * RecyclerView. The type comes from the class argument, not the name, so callers set its adapter
 * and layout manager through this property.
 */
private val AndroidExtensionsBase.`rl_release_sell_amount`: RecyclerView
    get() = this.findViewByIdCached(this, R.id.rl_release_sell_amount, RecyclerView::class.java)

public val Activity.`rl_release_sell_amount`: RecyclerView
    get() = (this as AndroidExtensionsBase).`rl_release_sell_amount`

public val Fragment.`rl_release_sell_amount`: RecyclerView
    get() = (this as AndroidExtensionsBase).`rl_release_sell_amount`

/**
 * viewCount is a QMUIFrameLayout container, not a number. The count input is the separate EditText
 * etCount below.
 */
private val AndroidExtensionsBase.`viewCount`: QMUIFrameLayout
    get() = this.findViewByIdCached(this, R.id.viewCount, QMUIFrameLayout::class.java)

public val Activity.`viewCount`: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).`viewCount`

public val Fragment.`viewCount`: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).`viewCount`

/**
 * Returns the EditText itself, so reading text or adding a TextWatcher happens on the returned
 * view. Each read repeats the getter, so a caller that uses the view several times can keep it in
 * a local.
 */
private val AndroidExtensionsBase.`etCount`: EditText
    get() = this.findViewByIdCached(this, R.id.etCount, EditText::class.java)

public val Activity.`etCount`: EditText
    get() = (this as AndroidExtensionsBase).`etCount`

public val Fragment.`etCount`: EditText
    get() = (this as AndroidExtensionsBase).`etCount`

/**
 * An ImageView. Any click handling for ivClearCount has to be attached by a caller to the returned
 * view.
 */
private val AndroidExtensionsBase.`ivClearCount`: ImageView
    get() = this.findViewByIdCached(this, R.id.ivClearCount, ImageView::class.java)

public val Activity.`ivClearCount`: ImageView
    get() = (this as AndroidExtensionsBase).`ivClearCount`

public val Fragment.`ivClearCount`: ImageView
    get() = (this as AndroidExtensionsBase).`ivClearCount`

/**
 * A TextView bound to tv_trade_await_order2. The trailing digit is part of the id, and the
 * property name copies it exactly.
 */
private val AndroidExtensionsBase.`tv_trade_await_order2`: TextView
    get() = this.findViewByIdCached(this, R.id.tv_trade_await_order2, TextView::class.java)

public val Activity.`tv_trade_await_order2`: TextView
    get() = (this as AndroidExtensionsBase).`tv_trade_await_order2`

public val Fragment.`tv_trade_await_order2`: TextView
    get() = (this as AndroidExtensionsBase).`tv_trade_await_order2`

/**
 * Like line_top, only the base View type is exposed here.
 */
private val AndroidExtensionsBase.`line_center`: View
    get() = this.findViewByIdCached(this, R.id.line_center, View::class.java)

public val Activity.`line_center`: View
    get() = (this as AndroidExtensionsBase).`line_center`

public val Fragment.`line_center`: View
    get() = (this as AndroidExtensionsBase).`line_center`

/**
 * A second QMUIRelativeLayout lookup, independent of qrl_trading_sell_new_top even though both
 * share the type.
 */
private val AndroidExtensionsBase.`qrl_center`: QMUIRelativeLayout
    get() = this.findViewByIdCached(this, R.id.qrl_center, QMUIRelativeLayout::class.java)

public val Activity.`qrl_center`: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).`qrl_center`

public val Fragment.`qrl_center`: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).`qrl_center`

/**
 * rl_private_trade_container is a RelativeLayout, while the similarly named
 * cl_private_trade_container further down is a ConstraintLayout with its own id. They are
 * different views.
 */
private val AndroidExtensionsBase.`rl_private_trade_container`: RelativeLayout
    get() = this.findViewByIdCached(this, R.id.rl_private_trade_container, RelativeLayout::class.java)

public val Activity.`rl_private_trade_container`: RelativeLayout
    get() = (this as AndroidExtensionsBase).`rl_private_trade_container`

public val Fragment.`rl_private_trade_container`: RelativeLayout
    get() = (this as AndroidExtensionsBase).`rl_private_trade_container`

/**
 * The property name way is used as it stands. It is a TextView lookup on R.id.way.
 */
private val AndroidExtensionsBase.`way`: TextView
    get() = this.findViewByIdCached(this, R.id.way, TextView::class.java)

public val Activity.`way`: TextView
    get() = (this as AndroidExtensionsBase).`way`

public val Fragment.`way`: TextView
    get() = (this as AndroidExtensionsBase).`way`

/**
 * Returned as QMUIConstraintLayout, so a caller can attach a click listener to the whole
 * container.
 */
private val AndroidExtensionsBase.`qrl_choose_way`: QMUIConstraintLayout
    get() = this.findViewByIdCached(this, R.id.qrl_choose_way, QMUIConstraintLayout::class.java)

public val Activity.`qrl_choose_way`: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).`qrl_choose_way`

public val Fragment.`qrl_choose_way`: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).`qrl_choose_way`

/**
 * tv_llway and llWay below are distinct Kotlin identifiers with distinct ids. Identifiers are
 * case-sensitive, so neither shadows the other.
 */
private val AndroidExtensionsBase.`tv_llway`: TextView
    get() = this.findViewByIdCached(this, R.id.tv_llway, TextView::class.java)

public val Activity.`tv_llway`: TextView
    get() = (this as AndroidExtensionsBase).`tv_llway`

public val Fragment.`tv_llway`: TextView
    get() = (this as AndroidExtensionsBase).`tv_llway`

/**
 * Returned as QMUILinearLayout. Callers adding children or changing orientation work on this
 * instance.
 */
private val AndroidExtensionsBase.`llWay`: QMUILinearLayout
    get() = this.findViewByIdCached(this, R.id.llWay, QMUILinearLayout::class.java)

public val Activity.`llWay`: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).`llWay`

public val Fragment.`llWay`: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).`llWay`

/**
 * Despite the view_ prefix, this is declared as a TextView, so text methods are available without
 * a cast.
 */
private val AndroidExtensionsBase.`view_next_way`: TextView
    get() = this.findViewByIdCached(this, R.id.view_next_way, TextView::class.java)

public val Activity.`view_next_way`: TextView
    get() = (this as AndroidExtensionsBase).`view_next_way`

public val Fragment.`view_next_way`: TextView
    get() = (this as AndroidExtensionsBase).`view_next_way`

/**
 * A QMUIFrameLayout wrapping the agreement area. It is looked up independently of the checkable
 * views inside it.
 */
private val AndroidExtensionsBase.`fl_agree_payment_way`: QMUIFrameLayout
    get() = this.findViewByIdCached(this, R.id.fl_agree_payment_way, QMUIFrameLayout::class.java)

public val Activity.`fl_agree_payment_way`: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).`fl_agree_payment_way`

public val Fragment.`fl_agree_payment_way`: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).`fl_agree_payment_way`

/**
 * A CheckedTextView, which holds its own checked state. That state is not linked here to
 * cb_agree_payment_way, so a caller must keep the two in step if both are used.
 */
private val AndroidExtensionsBase.`tv_agree_payment_way`: CheckedTextView
    get() = this.findViewByIdCached(this, R.id.tv_agree_payment_way, CheckedTextView::class.java)

public val Activity.`tv_agree_payment_way`: CheckedTextView
    get() = (this as AndroidExtensionsBase).`tv_agree_payment_way`

public val Fragment.`tv_agree_payment_way`: CheckedTextView
    get() = (this as AndroidExtensionsBase).`tv_agree_payment_way`

/**
 * A CheckBox whose isChecked can be read directly from the returned view.
 */
private val AndroidExtensionsBase.`cb_agree_payment_way`: CheckBox
    get() = this.findViewByIdCached(this, R.id.cb_agree_payment_way, CheckBox::class.java)

public val Activity.`cb_agree_payment_way`: CheckBox
    get() = (this as AndroidExtensionsBase).`cb_agree_payment_way`

public val Fragment.`cb_agree_payment_way`: CheckBox
    get() = (this as AndroidExtensionsBase).`cb_agree_payment_way`

/**
 * A TextView lookup for tv_click_agree. Click listeners, if any, are set by callers.
 */
private val AndroidExtensionsBase.`tv_click_agree`: TextView
    get() = this.findViewByIdCached(this, R.id.tv_click_agree, TextView::class.java)

public val Activity.`tv_click_agree`: TextView
    get() = (this as AndroidExtensionsBase).`tv_click_agree`

public val Fragment.`tv_click_agree`: TextView
    get() = (this as AndroidExtensionsBase).`tv_click_agree`

/**
 * Another base-View lookup, like the other line views that are not typed as layouts.
 */
private val AndroidExtensionsBase.`line_view2`: View
    get() = this.findViewByIdCached(this, R.id.line_view2, View::class.java)

public val Activity.`line_view2`: View
    get() = (this as AndroidExtensionsBase).`line_view2`

public val Fragment.`line_view2`: View
    get() = (this as AndroidExtensionsBase).`line_view2`

/**
 * Uses the androidx ConstraintLayout rather than a QMUI type, so QMUI methods are not available
 * here without changing the declarations.
 */
private val AndroidExtensionsBase.`cl_private_trade_container`: ConstraintLayout
    get() = this.findViewByIdCached(this, R.id.cl_private_trade_container, ConstraintLayout::class.java)

public val Activity.`cl_private_trade_container`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`cl_private_trade_container`

public val Fragment.`cl_private_trade_container`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`cl_private_trade_container`

/**
 * A RelativeLayout lookup for rl_private_trade, separate from rl_private_trade_container and
 * rl_private_trade_info.
 */
private val AndroidExtensionsBase.`rl_private_trade`: RelativeLayout
    get() = this.findViewByIdCached(this, R.id.rl_private_trade, RelativeLayout::class.java)

public val Activity.`rl_private_trade`: RelativeLayout
    get() = (this as AndroidExtensionsBase).`rl_private_trade`

public val Fragment.`rl_private_trade`: RelativeLayout
    get() = (this as AndroidExtensionsBase).`rl_private_trade`

/**
 * A TextView lookup for tv_private_trade.
 */
private val AndroidExtensionsBase.`tv_private_trade`: TextView
    get() = this.findViewByIdCached(this, R.id.tv_private_trade, TextView::class.java)

public val Activity.`tv_private_trade`: TextView
    get() = (this as AndroidExtensionsBase).`tv_private_trade`

public val Fragment.`tv_private_trade`: TextView
    get() = (this as AndroidExtensionsBase).`tv_private_trade`

/**
 * The name tv_xuan_tian is used as it stands. It resolves to a TextView through R.id.tv_xuan_tian.
 */
private val AndroidExtensionsBase.`tv_xuan_tian`: TextView
    get() = this.findViewByIdCached(this, R.id.tv_xuan_tian, TextView::class.java)

public val Activity.`tv_xuan_tian`: TextView
    get() = (this as AndroidExtensionsBase).`tv_xuan_tian`

public val Fragment.`tv_xuan_tian`: TextView
    get() = (this as AndroidExtensionsBase).`tv_xuan_tian`

/**
 * A TextView. Its id is distinct from vet_trade_sell_setting_password, which holds the input
 * widget.
 */
private val AndroidExtensionsBase.`tv_trade_sell_setting_password`: TextView
    get() = this.findViewByIdCached(this, R.id.tv_trade_sell_setting_password, TextView::class.java)

public val Activity.`tv_trade_sell_setting_password`: TextView
    get() = (this as AndroidExtensionsBase).`tv_trade_sell_setting_password`

public val Fragment.`tv_trade_sell_setting_password`: TextView
    get() = (this as AndroidExtensionsBase).`tv_trade_sell_setting_password`

/**
 * A TextView lookup for tv_private_trade_content.
 */
private val AndroidExtensionsBase.`tv_private_trade_content`: TextView
    get() = this.findViewByIdCached(this, R.id.tv_private_trade_content, TextView::class.java)

public val Activity.`tv_private_trade_content`: TextView
    get() = (this as AndroidExtensionsBase).`tv_private_trade_content`

public val Fragment.`tv_private_trade_content`: TextView
    get() = (this as AndroidExtensionsBase).`tv_private_trade_content`

/**
 * An ImageView. Setting its drawable or visibility happens on the returned view.
 */
private val AndroidExtensionsBase.`iv_private_trade_status`: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_private_trade_status, ImageView::class.java)

public val Activity.`iv_private_trade_status`: ImageView
    get() = (this as AndroidExtensionsBase).`iv_private_trade_status`

public val Fragment.`iv_private_trade_status`: ImageView
    get() = (this as AndroidExtensionsBase).`iv_private_trade_status`

/**
 * A RelativeLayout lookup for rl_private_trade_info.
 */
private val AndroidExtensionsBase.`rl_private_trade_info`: RelativeLayout
    get() = this.findViewByIdCached(this, R.id.rl_private_trade_info, RelativeLayout::class.java)

public val Activity.`rl_private_trade_info`: RelativeLayout
    get() = (this as AndroidExtensionsBase).`rl_private_trade_info`

public val Fragment.`rl_private_trade_info`: RelativeLayout
    get() = (this as AndroidExtensionsBase).`rl_private_trade_info`

/**
 * Uses the app's own TradePrivateUserReleaseEditText as both the class argument and the return
 * type. Callers reach that widget's own members without casting, and renaming or moving that class
 * requires updating the import and all three declarations.
 */
private val AndroidExtensionsBase.`vet_trade_sell_setting_password`: TradePrivateUserReleaseEditText
    get() = this.findViewByIdCached(this, R.id.vet_trade_sell_setting_password, TradePrivateUserReleaseEditText::class.java)

public val Activity.`vet_trade_sell_setting_password`: TradePrivateUserReleaseEditText
    get() = (this as AndroidExtensionsBase).`vet_trade_sell_setting_password`

public val Fragment.`vet_trade_sell_setting_password`: TradePrivateUserReleaseEditText
    get() = (this as AndroidExtensionsBase).`vet_trade_sell_setting_password`

/**
 * Unlike line_top and line_center, this view is typed as a QMUIRelativeLayout rather than a plain
 * View.
 */
private val AndroidExtensionsBase.`view_top_line3`: QMUIRelativeLayout
    get() = this.findViewByIdCached(this, R.id.view_top_line3, QMUIRelativeLayout::class.java)

public val Activity.`view_top_line3`: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).`view_top_line3`

public val Fragment.`view_top_line3`: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).`view_top_line3`

/**
 * tv_title1, tv_content1 and tv_content2 are three independent TextView lookups, each on its own
 * id.
 */
private val AndroidExtensionsBase.`tv_title1`: TextView
    get() = this.findViewByIdCached(this, R.id.tv_title1, TextView::class.java)

public val Activity.`tv_title1`: TextView
    get() = (this as AndroidExtensionsBase).`tv_title1`

public val Fragment.`tv_title1`: TextView
    get() = (this as AndroidExtensionsBase).`tv_title1`

private val AndroidExtensionsBase.`tv_content1`: TextView
    get() = this.findViewByIdCached(this, R.id.tv_content1, TextView::class.java)

public val Activity.`tv_content1`: TextView
    get() = (this as AndroidExtensionsBase).`tv_content1`

public val Fragment.`tv_content1`: TextView
    get() = (this as AndroidExtensionsBase).`tv_content1`

private val AndroidExtensionsBase.`tv_content2`: TextView
    get() = this.findViewByIdCached(this, R.id.tv_content2, TextView::class.java)

public val Activity.`tv_content2`: TextView
    get() = (this as AndroidExtensionsBase).`tv_content2`

public val Fragment.`tv_content2`: TextView
    get() = (this as AndroidExtensionsBase).`tv_content2`

/**
 * Returns the QMUIRoundButton for btnRelease. Click listeners and enabled state are set on this
 * returned button.
 */
private val AndroidExtensionsBase.`btnRelease`: QMUIRoundButton
    get() = this.findViewByIdCached(this, R.id.btnRelease, QMUIRoundButton::class.java)

public val Activity.`btnRelease`: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).`btnRelease`

/**
 * The Fragment variant for btnRelease, which is the last view this package exposes.
 */
public val Fragment.`btnRelease`: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).`btnRelease`

/*
 * Exposes the views of one layout as typed properties on Activity and Fragment receivers, each
 * found by its resource id. Every view gets three declarations. A private inline getter on
 * AndroidExtensionsBase does the lookup through findViewByIdCached. Public Activity and Fragment
 * getters cast their receiver to AndroidExtensionsBase and forward to that getter. Nothing is
 * stored here, and each property read makes the lookup call again. Any Activity or Fragment that
 * reads these properties must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_merchant_market_list

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Being private and inline, this getter is reachable only from the two wrappers below, and its
 * body is copied into each. The type argument, the Class passed and the declared type must all
 * name SmartRefreshLayout, since callers use the result as that type.
 */
private inline val AndroidExtensionsBase.srl_quick_trade_merchant_market: SmartRefreshLayout
    get() = findViewByIdCached<SmartRefreshLayout>(this, R.id.srl_quick_trade_merchant_market, SmartRefreshLayout::class.java)
/**
 * The compiler does not check this cast. An Activity that does not implement AndroidExtensionsBase
 * still compiles, but it fails with ClassCastException on the first read.
 */
val Activity.srl_quick_trade_merchant_market: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl_quick_trade_merchant_market
/**
 * The cast applies to the Fragment object itself, not to its root view, so that Fragment is the
 * receiver handed to findViewByIdCached and its class must implement AndroidExtensionsBase.
 */
val Fragment.srl_quick_trade_merchant_market: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl_quick_trade_merchant_market

/**
 * The property name and the R.id name are kept identical. If the id is renamed in the layout, the
 * R.id reference here stops compiling.
 */
private inline val AndroidExtensionsBase.tv_quick_list_trade_ways: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_quick_list_trade_ways, TextView::class.java)
val Activity.tv_quick_list_trade_ways: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_list_trade_ways
val Fragment.tv_quick_list_trade_ways: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_list_trade_ways

/**
 * The declared type is QMUIRadiusImageView rather than a plain ImageView. If the id names a
 * different view class, the compiler does not catch it here; the mismatch surfaces only in the
 * typed lookup at runtime.
 */
private inline val AndroidExtensionsBase.iv_quick_list_trade_ways: QMUIRadiusImageView
    get() = findViewByIdCached<QMUIRadiusImageView>(this, R.id.iv_quick_list_trade_ways, QMUIRadiusImageView::class.java)
val Activity.iv_quick_list_trade_ways: QMUIRadiusImageView
    get() = (this as AndroidExtensionsBase).iv_quick_list_trade_ways
val Fragment.iv_quick_list_trade_ways: QMUIRadiusImageView
    get() = (this as AndroidExtensionsBase).iv_quick_list_trade_ways

/**
 * The return type is non-null RecyclerView, and this file adds no null handling. Any check for a
 * missing view has to come from findViewByIdCached.
 */
private inline val AndroidExtensionsBase.rv_quick_trade_merchant_market: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rv_quick_trade_merchant_market, RecyclerView::class.java)
val Activity.rv_quick_trade_merchant_market: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_quick_trade_merchant_market
val Fragment.rv_quick_trade_merchant_market: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_quick_trade_merchant_market

/**
 * The id begins with rl_, but the requested and declared type is LinearLayoutCompat. The code, not
 * the prefix, decides which type callers receive.
 */
private inline val AndroidExtensionsBase.rl_quick_trade_merchant_market_filter_container: LinearLayoutCompat
    get() = findViewByIdCached<LinearLayoutCompat>(this, R.id.rl_quick_trade_merchant_market_filter_container, LinearLayoutCompat::class.java)
val Activity.rl_quick_trade_merchant_market_filter_container: LinearLayoutCompat
    get() = (this as AndroidExtensionsBase).rl_quick_trade_merchant_market_filter_container
val Fragment.rl_quick_trade_merchant_market_filter_container: LinearLayoutCompat
    get() = (this as AndroidExtensionsBase).rl_quick_trade_merchant_market_filter_container

/**
 * The filter entries come in pairs: a QMUIRelativeLayout and a CheckBox that share a suffix (all,
 * wechat, alipay, bank). Each member of a pair is looked up separately by its own id.
 */
private inline val AndroidExtensionsBase.qrl_quick_trade_merchant_market_filter_all: QMUIRelativeLayout
    get() = findViewByIdCached<QMUIRelativeLayout>(this, R.id.qrl_quick_trade_merchant_market_filter_all, QMUIRelativeLayout::class.java)
val Activity.qrl_quick_trade_merchant_market_filter_all: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_quick_trade_merchant_market_filter_all
val Fragment.qrl_quick_trade_merchant_market_filter_all: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_quick_trade_merchant_market_filter_all

/**
 * The type is a plain CheckBox, so callers can use isChecked and the checked-change listener
 * without another cast.
 */
private inline val AndroidExtensionsBase.cb_quick_trade_merchant_market_filter_all: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_quick_trade_merchant_market_filter_all, CheckBox::class.java)
val Activity.cb_quick_trade_merchant_market_filter_all: CheckBox
    get() = (this as AndroidExtensionsBase).cb_quick_trade_merchant_market_filter_all
val Fragment.cb_quick_trade_merchant_market_filter_all: CheckBox
    get() = (this as AndroidExtensionsBase).cb_quick_trade_merchant_market_filter_all

private inline val AndroidExtensionsBase.qrl_quick_trade_merchant_market_filter_wechat: QMUIRelativeLayout
    get() = findViewByIdCached<QMUIRelativeLayout>(this, R.id.qrl_quick_trade_merchant_market_filter_wechat, QMUIRelativeLayout::class.java)
val Activity.qrl_quick_trade_merchant_market_filter_wechat: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_quick_trade_merchant_market_filter_wechat
val Fragment.qrl_quick_trade_merchant_market_filter_wechat: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_quick_trade_merchant_market_filter_wechat

/**
 * Each CheckBox getter performs its own lookup. Nothing in this file ties the checked states of
 * the different boxes together.
 */
private inline val AndroidExtensionsBase.cb_quick_trade_merchant_market_filter_wechat: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_quick_trade_merchant_market_filter_wechat, CheckBox::class.java)
val Activity.cb_quick_trade_merchant_market_filter_wechat: CheckBox
    get() = (this as AndroidExtensionsBase).cb_quick_trade_merchant_market_filter_wechat
val Fragment.cb_quick_trade_merchant_market_filter_wechat: CheckBox
    get() = (this as AndroidExtensionsBase).cb_quick_trade_merchant_market_filter_wechat

private inline val AndroidExtensionsBase.qrl_quick_trade_merchant_market_filter_alipay: QMUIRelativeLayout
    get() = findViewByIdCached<QMUIRelativeLayout>(this, R.id.qrl_quick_trade_merchant_market_filter_alipay, QMUIRelativeLayout::class.java)
val Activity.qrl_quick_trade_merchant_market_filter_alipay: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_quick_trade_merchant_market_filter_alipay
val Fragment.qrl_quick_trade_merchant_market_filter_alipay: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_quick_trade_merchant_market_filter_alipay

private inline val AndroidExtensionsBase.cb_quick_trade_merchant_market_filter_alipay: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_quick_trade_merchant_market_filter_alipay, CheckBox::class.java)
val Activity.cb_quick_trade_merchant_market_filter_alipay: CheckBox
    get() = (this as AndroidExtensionsBase).cb_quick_trade_merchant_market_filter_alipay
val Fragment.cb_quick_trade_merchant_market_filter_alipay: CheckBox
    get() = (this as AndroidExtensionsBase).cb_quick_trade_merchant_market_filter_alipay

private inline val AndroidExtensionsBase.qrl_quick_trade_merchant_market_filter_bank: QMUIRelativeLayout
    get() = findViewByIdCached<QMUIRelativeLayout>(this, R.id.qrl_quick_trade_merchant_market_filter_bank, QMUIRelativeLayout::class.java)
val Activity.qrl_quick_trade_merchant_market_filter_bank: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_quick_trade_merchant_market_filter_bank
val Fragment.qrl_quick_trade_merchant_market_filter_bank: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_quick_trade_merchant_market_filter_bank

/**
 * This is the last of the four paired checkboxes. A new filter entry would need both a container
 * triple and a checkbox triple in the same form.
 */
private inline val AndroidExtensionsBase.cb_quick_trade_merchant_market_filter_bank: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.cb_quick_trade_merchant_market_filter_bank, CheckBox::class.java)
val Activity.cb_quick_trade_merchant_market_filter_bank: CheckBox
    get() = (this as AndroidExtensionsBase).cb_quick_trade_merchant_market_filter_bank
val Fragment.cb_quick_trade_merchant_market_filter_bank: CheckBox
    get() = (this as AndroidExtensionsBase).cb_quick_trade_merchant_market_filter_bank

/**
 * Despite the cb_ prefix, this resolves to a QMUIRoundButton, not a CheckBox. Callers must treat
 * it as a button.
 */
private inline val AndroidExtensionsBase.cb_quick_trade_merchant_market_filter_sure: QMUIRoundButton
    get() = findViewByIdCached<QMUIRoundButton>(this, R.id.cb_quick_trade_merchant_market_filter_sure, QMUIRoundButton::class.java)
val Activity.cb_quick_trade_merchant_market_filter_sure: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).cb_quick_trade_merchant_market_filter_sure
val Fragment.cb_quick_trade_merchant_market_filter_sure: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).cb_quick_trade_merchant_market_filter_sure

/**
 * The requested type is the base View class, the loosest typing in the file. Callers get only View
 * methods unless they cast.
 */
private inline val AndroidExtensionsBase.view_close: View
    get() = findViewByIdCached<View>(this, R.id.view_close, View::class.java)
val Activity.view_close: View
    get() = (this as AndroidExtensionsBase).view_close
/**
 * Like every wrapper here, this one adds nothing beyond the cast. Changes to the lookup belong in
 * the private getter above it.
 */
val Fragment.view_close: View
    get() = (this as AndroidExtensionsBase).view_close

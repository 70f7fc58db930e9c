/*
 * Exposes each view of one layout as extension properties on Activity and Fragment, so screens can
 * reach the views by name instead of calling findViewById themselves. Every view uses the same
 * three-property pattern. A private inline getter on AndroidExtensionsBase passes the receiver,
 * the view's resource id and its expected class to findViewByIdCached. Two public getters on
 * Activity and Fragment cast their receiver to AndroidExtensionsBase and forward to that getter.
 * No state is held here, and every property is non-null typed.
 */
package kotlinx.android.synthetic.main.fragment_home_wallet_usdt_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * Private and inline, so only the two public wrappers beneath it can reach it, and its body is
 * copied into them. The class argument matches the property's declared type, and this pairing of
 * id, class and type repeats for every view below.
 */
private inline val AndroidExtensionsBase.iv_home_wallet_detail_status: ImageView
	get() = findViewByIdCached(this, R.id.iv_home_wallet_detail_status, ImageView::class.java)

/**
 * The cast uses as, so an Activity that does not implement AndroidExtensionsBase makes this getter
 * throw ClassCastException. Implementing that interface is the precondition for every Activity
 * property in this file.
 */
public val Activity.iv_home_wallet_detail_status: ImageView
	get() = (this as AndroidExtensionsBase).iv_home_wallet_detail_status

/**
 * The Fragment itself is cast here, not its host activity, so the fragment class must implement
 * AndroidExtensionsBase on its own.
 */
public val Fragment.iv_home_wallet_detail_status: ImageView
	get() = (this as AndroidExtensionsBase).iv_home_wallet_detail_status

private inline val AndroidExtensionsBase.tv_home_wallet_detail_status: TextView
	get() = findViewByIdCached(this, R.id.tv_home_wallet_detail_status, TextView::class.java)

public val Activity.tv_home_wallet_detail_status: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_detail_status

public val Fragment.tv_home_wallet_detail_status: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_detail_status

private inline val AndroidExtensionsBase.tv_home_wallet_detail_time: TextView
	get() = findViewByIdCached(this, R.id.tv_home_wallet_detail_time, TextView::class.java)

public val Activity.tv_home_wallet_detail_time: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_detail_time

public val Fragment.tv_home_wallet_detail_time: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_detail_time

private inline val AndroidExtensionsBase.tv_mingxi: TextView
	get() = findViewByIdCached(this, R.id.tv_mingxi, TextView::class.java)

public val Activity.tv_mingxi: TextView
	get() = (this as AndroidExtensionsBase).tv_mingxi

public val Fragment.tv_mingxi: TextView
	get() = (this as AndroidExtensionsBase).tv_mingxi

/**
 * Typed as QMUIRelativeLayout rather than a plain layout, so callers can use that library's
 * methods without casting. Changing this view's class means changing the class argument and all
 * three property types together.
 */
private inline val AndroidExtensionsBase.qrl_jieshou: QMUIRelativeLayout
	get() = findViewByIdCached(this, R.id.qrl_jieshou, QMUIRelativeLayout::class.java)

public val Activity.qrl_jieshou: QMUIRelativeLayout
	get() = (this as AndroidExtensionsBase).qrl_jieshou

public val Fragment.qrl_jieshou: QMUIRelativeLayout
	get() = (this as AndroidExtensionsBase).qrl_jieshou

private inline val AndroidExtensionsBase.tv_home_wallet_detail_type: TextView
	get() = findViewByIdCached(this, R.id.tv_home_wallet_detail_type, TextView::class.java)

public val Activity.tv_home_wallet_detail_type: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_detail_type

public val Fragment.tv_home_wallet_detail_type: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_detail_type

private inline val AndroidExtensionsBase.tv_home_wallet_detail_amount: TextView
	get() = findViewByIdCached(this, R.id.tv_home_wallet_detail_amount, TextView::class.java)

public val Activity.tv_home_wallet_detail_amount: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_detail_amount

public val Fragment.tv_home_wallet_detail_amount: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_detail_amount

/**
 * Unlike the other lookups, this id comes from butterknife.R rather than the app's R class. The
 * view returned is whichever one carries that id value in the hierarchy being searched.
 */
private inline val AndroidExtensionsBase.line1: View
	get() = findViewByIdCached(this, butterknife.R.id.line1, View::class.java)

public val Activity.line1: View
	get() = (this as AndroidExtensionsBase).line1

public val Fragment.line1: View
	get() = (this as AndroidExtensionsBase).line1

private inline val AndroidExtensionsBase.tv_home_wallet_detail_usdt_xieyi: TextView
	get() = findViewByIdCached(this, R.id.tv_home_wallet_detail_usdt_xieyi, TextView::class.java)

public val Activity.tv_home_wallet_detail_usdt_xieyi: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_detail_usdt_xieyi

public val Fragment.tv_home_wallet_detail_usdt_xieyi: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_detail_usdt_xieyi

private inline val AndroidExtensionsBase.tv_home_wallet_detail_usdt_name: TextView
	get() = findViewByIdCached(this, R.id.tv_home_wallet_detail_usdt_name, TextView::class.java)

public val Activity.tv_home_wallet_detail_usdt_name: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_detail_usdt_name

public val Fragment.tv_home_wallet_detail_usdt_name: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_detail_usdt_name

private inline val AndroidExtensionsBase.qrl_faqi_address: QMUIRelativeLayout
	get() = findViewByIdCached(this, R.id.qrl_faqi_address, QMUIRelativeLayout::class.java)

public val Activity.qrl_faqi_address: QMUIRelativeLayout
	get() = (this as AndroidExtensionsBase).qrl_faqi_address

public val Fragment.qrl_faqi_address: QMUIRelativeLayout
	get() = (this as AndroidExtensionsBase).qrl_faqi_address

private inline val AndroidExtensionsBase.tv_home_wallet_faqi_title: TextView
	get() = findViewByIdCached(this, R.id.tv_home_wallet_faqi_title, TextView::class.java)

public val Activity.tv_home_wallet_faqi_title: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_faqi_title

public val Fragment.tv_home_wallet_faqi_title: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_faqi_title

private inline val AndroidExtensionsBase.tv_home_wallet_faqi_address: TextView
	get() = findViewByIdCached(this, R.id.tv_home_wallet_faqi_address, TextView::class.java)

public val Activity.tv_home_wallet_faqi_address: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_faqi_address

public val Fragment.tv_home_wallet_faqi_address: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_faqi_address

/**
 * line2 takes its id from the app's R class and is typed as plain View, so callers that need a
 * subclass API would have to cast it.
 */
private inline val AndroidExtensionsBase.line2: View
	get() = findViewByIdCached(this, R.id.line2, View::class.java)

public val Activity.line2: View
	get() = (this as AndroidExtensionsBase).line2

public val Fragment.line2: View
	get() = (this as AndroidExtensionsBase).line2

private inline val AndroidExtensionsBase.qrl_jieshou_address: QMUIRelativeLayout
	get() = findViewByIdCached(this, R.id.qrl_jieshou_address, QMUIRelativeLayout::class.java)

/**
 * The Activity and Fragment getters share a name, which Kotlin allows because their receivers
 * differ. A class that is neither an Activity nor a Fragment cannot use these public properties.
 */
public val Activity.qrl_jieshou_address: QMUIRelativeLayout
	get() = (this as AndroidExtensionsBase).qrl_jieshou_address

public val Fragment.qrl_jieshou_address: QMUIRelativeLayout
	get() = (this as AndroidExtensionsBase).qrl_jieshou_address

private inline val AndroidExtensionsBase.tv_home_wallet_jieshou_title: TextView
	get() = findViewByIdCached(this, R.id.tv_home_wallet_jieshou_title, TextView::class.java)

public val Activity.tv_home_wallet_jieshou_title: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_jieshou_title

public val Fragment.tv_home_wallet_jieshou_title: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_jieshou_title

private inline val AndroidExtensionsBase.tv_home_wallet_jieshou_address: TextView
	get() = findViewByIdCached(this, R.id.tv_home_wallet_jieshou_address, TextView::class.java)

public val Activity.tv_home_wallet_jieshou_address: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_jieshou_address

public val Fragment.tv_home_wallet_jieshou_address: TextView
	get() = (this as AndroidExtensionsBase).tv_home_wallet_jieshou_address

private inline val AndroidExtensionsBase.qrl_txid: QMUIRelativeLayout
	get() = findViewByIdCached(this, R.id.qrl_txid, QMUIRelativeLayout::class.java)

public val Activity.qrl_txid: QMUIRelativeLayout
	get() = (this as AndroidExtensionsBase).qrl_txid

public val Fragment.qrl_txid: QMUIRelativeLayout
	get() = (this as AndroidExtensionsBase).qrl_txid

/**
 * tv_trade_number and tv_trade_number_value are separate TextViews with separate ids, so setting
 * the text of one never changes the other.
 */
private inline val AndroidExtensionsBase.tv_trade_number: TextView
	get() = findViewByIdCached(this, R.id.tv_trade_number, TextView::class.java)

public val Activity.tv_trade_number: TextView
	get() = (this as AndroidExtensionsBase).tv_trade_number

public val Fragment.tv_trade_number: TextView
	get() = (this as AndroidExtensionsBase).tv_trade_number

private inline val AndroidExtensionsBase.tv_trade_number_value: TextView
	get() = findViewByIdCached(this, R.id.tv_trade_number_value, TextView::class.java)

public val Activity.tv_trade_number_value: TextView
	get() = (this as AndroidExtensionsBase).tv_trade_number_value

public val Fragment.tv_trade_number_value: TextView
	get() = (this as AndroidExtensionsBase).tv_trade_number_value

/**
 * This is the last view in the set. To add a view, add another trio of this shape with the same
 * name on all three properties, since the public getters forward to the private one by that name.
 */
private inline val AndroidExtensionsBase.tv_open_llq: TextView
	get() = findViewByIdCached(this, R.id.tv_open_llq, TextView::class.java)

public val Activity.tv_open_llq: TextView
	get() = (this as AndroidExtensionsBase).tv_open_llq

public val Fragment.tv_open_llq: TextView
	get() = (this as AndroidExtensionsBase).tv_open_llq

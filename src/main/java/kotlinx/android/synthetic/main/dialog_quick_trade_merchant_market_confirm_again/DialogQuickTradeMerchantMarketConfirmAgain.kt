/*
 * Gives Activity and Fragment code typed property access to thirteen views of one layout, from a
 * close icon and amount text, through the receive-account and payment rows, to a bottom container
 * and a round confirm button. Every view follows the same pattern. A private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the id and class, and two public getters
 * cast their receiver and reuse it. Nothing is stored in fields here, so any reuse of views
 * already found rests with findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_quick_trade_merchant_market_confirm_again

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The Class argument always matches the declared return type. If a view's type changes in the
 * layout, change both here together so the accessor's type stays true.
 */
private inline val AndroidExtensionsBase.iv_dialog_quick_trade_merchant_market_confirm_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_dialog_quick_trade_merchant_market_confirm_close, ImageView::class.java)

/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase. Every Activity and
 * Fragment getter in this group has the same precondition.
 */
public val Activity.iv_dialog_quick_trade_merchant_market_confirm_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_dialog_quick_trade_merchant_market_confirm_close

public val Fragment.iv_dialog_quick_trade_merchant_market_confirm_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_dialog_quick_trade_merchant_market_confirm_close

/**
 * Typed as LinearLayout, so callers reach LinearLayout members such as orientation without a
 * further cast.
 */
private inline val AndroidExtensionsBase.ll_bottom: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_bottom, LinearLayout::class.java)

public val Activity.ll_bottom: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_bottom

public val Fragment.ll_bottom: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_bottom

private inline val AndroidExtensionsBase.iv_dialog_quick_trade_merchant_market_confirm_icon: ImageView
    get() = findViewByIdCached(this, R.id.iv_dialog_quick_trade_merchant_market_confirm_icon, ImageView::class.java)

public val Activity.iv_dialog_quick_trade_merchant_market_confirm_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_dialog_quick_trade_merchant_market_confirm_icon

public val Fragment.iv_dialog_quick_trade_merchant_market_confirm_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_dialog_quick_trade_merchant_market_confirm_icon

/**
 * Returns the TextView itself, not its text, so callers set or read the shown amount through it.
 */
private inline val AndroidExtensionsBase.tv_dialog_quick_trade_merchant_market_confirm_amount: TextView
    get() = findViewByIdCached(this, R.id.tv_dialog_quick_trade_merchant_market_confirm_amount, TextView::class.java)

public val Activity.tv_dialog_quick_trade_merchant_market_confirm_amount: TextView
    get() = (this as AndroidExtensionsBase).tv_dialog_quick_trade_merchant_market_confirm_amount

public val Fragment.tv_dialog_quick_trade_merchant_market_confirm_amount: TextView
    get() = (this as AndroidExtensionsBase).tv_dialog_quick_trade_merchant_market_confirm_amount

/**
 * Declared as the QMUI library's QMUIRelativeLayout, so callers get that class's own members. The
 * payment row further down is a plain RelativeLayout, so the two containers are not
 * interchangeable in code that expects one type.
 */
private inline val AndroidExtensionsBase.rl_quick_trade_receive_account_info: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_quick_trade_receive_account_info, QMUIRelativeLayout::class.java)

public val Activity.rl_quick_trade_receive_account_info: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_quick_trade_receive_account_info

public val Fragment.rl_quick_trade_receive_account_info: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_quick_trade_receive_account_info

/**
 * This hint, the modify text and the info text below all sit under separate ids, so each can be
 * updated or hidden on its own.
 */
private inline val AndroidExtensionsBase.tv_quick_trade_receive_account_hint: TextView
    get() = findViewByIdCached(this, R.id.tv_quick_trade_receive_account_hint, TextView::class.java)

public val Activity.tv_quick_trade_receive_account_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_trade_receive_account_hint

public val Fragment.tv_quick_trade_receive_account_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_trade_receive_account_hint

private inline val AndroidExtensionsBase.tv_quick_trade_receive_modify_string: TextView
    get() = findViewByIdCached(this, R.id.tv_quick_trade_receive_modify_string, TextView::class.java)

public val Activity.tv_quick_trade_receive_modify_string: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_trade_receive_modify_string

public val Fragment.tv_quick_trade_receive_modify_string: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_trade_receive_modify_string

private inline val AndroidExtensionsBase.tv_quick_trade_receive_account_info: TextView
    get() = findViewByIdCached(this, R.id.tv_quick_trade_receive_account_info, TextView::class.java)

public val Activity.tv_quick_trade_receive_account_info: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_trade_receive_account_info

public val Fragment.tv_quick_trade_receive_account_info: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_trade_receive_account_info

/**
 * Plain RelativeLayout, unlike the receive-account container above. Code that needs QMUI members
 * can use only that other container.
 */
private inline val AndroidExtensionsBase.rl_quick_trade_payment_info: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_quick_trade_payment_info, RelativeLayout::class.java)

public val Activity.rl_quick_trade_payment_info: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_quick_trade_payment_info

public val Fragment.rl_quick_trade_payment_info: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_quick_trade_payment_info

/**
 * The name, account and bank-name texts below are separate TextViews, so callers fill each one
 * with its own value.
 */
private inline val AndroidExtensionsBase.tv_quick_trade_dialog_payment_name: TextView
    get() = findViewByIdCached(this, R.id.tv_quick_trade_dialog_payment_name, TextView::class.java)

public val Activity.tv_quick_trade_dialog_payment_name: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_trade_dialog_payment_name

public val Fragment.tv_quick_trade_dialog_payment_name: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_trade_dialog_payment_name

private inline val AndroidExtensionsBase.tv_quick_trade_order_dialogl_payment_account: TextView
    get() = findViewByIdCached(this, R.id.tv_quick_trade_order_dialogl_payment_account, TextView::class.java)

public val Activity.tv_quick_trade_order_dialogl_payment_account: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_trade_order_dialogl_payment_account

public val Fragment.tv_quick_trade_order_dialogl_payment_account: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_trade_order_dialogl_payment_account

private inline val AndroidExtensionsBase.tv_quick_trade_order_dialog_bank_name: TextView
    get() = findViewByIdCached(this, R.id.tv_quick_trade_order_dialog_bank_name, TextView::class.java)

public val Activity.tv_quick_trade_order_dialog_bank_name: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_trade_order_dialog_bank_name

public val Fragment.tv_quick_trade_order_dialog_bank_name: TextView
    get() = (this as AndroidExtensionsBase).tv_quick_trade_order_dialog_bank_name

/**
 * Typed as QMUIRoundButton, so click listeners and QMUI button members are available without
 * casting. Like the other Fragment getters, its Fragment variant depends on the Fragment
 * implementing AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.qbtn_dialog_quick_trade_merchant_market_confirm: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_dialog_quick_trade_merchant_market_confirm, QMUIRoundButton::class.java)

public val Activity.qbtn_dialog_quick_trade_merchant_market_confirm: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_dialog_quick_trade_merchant_market_confirm

public val Fragment.qbtn_dialog_quick_trade_merchant_market_confirm: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_dialog_quick_trade_merchant_market_confirm

/*
 * Gives typed access to the child views of one dialog layout as extension properties on View. Each
 * getter passes its receiver as the search root, along with an R.id constant and the expected
 * widget class, to KaceViewUtils.findViewById. The lookup runs again on every read, and this file
 * keeps no state of its own. The receiver must be a view whose hierarchy contains the id.
 */
package kotlinx.android.synthetic.main.dialog_quick_trade_merchant_market_confirm_again.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The property name repeats the resource id exactly, so renaming the id in the layout means
 * renaming this property and every call site along with it.
 */
public val View.iv_dialog_quick_trade_merchant_market_confirm_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_dialog_quick_trade_merchant_market_confirm_close, ImageView::class.java)

/**
 * The id is generic, so any view tree that contains an ll_bottom will match, and the receiver the
 * caller picks decides which layout's view comes back.
 */
public val View.ll_bottom: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_bottom, LinearLayout::class.java)

public val View.iv_dialog_quick_trade_merchant_market_confirm_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_dialog_quick_trade_merchant_market_confirm_icon, ImageView::class.java)

public val View.tv_dialog_quick_trade_merchant_market_confirm_amount: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_dialog_quick_trade_merchant_market_confirm_amount, TextView::class.java)

/**
 * The class argument must agree with the widget declared in the layout: QMUIRelativeLayout here,
 * unlike the plain RelativeLayout requested for rl_quick_trade_payment_info below.
 */
public val View.rl_quick_trade_receive_account_info: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_quick_trade_receive_account_info, QMUIRelativeLayout::class.java)

public val View.tv_quick_trade_receive_account_hint: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_receive_account_hint, TextView::class.java)

public val View.tv_quick_trade_receive_modify_string: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_receive_modify_string, TextView::class.java)

public val View.tv_quick_trade_receive_account_info: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_receive_account_info, TextView::class.java)

public val View.rl_quick_trade_payment_info: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_quick_trade_payment_info, RelativeLayout::class.java)

public val View.tv_quick_trade_dialog_payment_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_dialog_payment_name, TextView::class.java)

/**
 * The name and the id share this spelling exactly, so changing one without the other stops the
 * R.id reference from compiling.
 */
public val View.tv_quick_trade_order_dialogl_payment_account: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_order_dialogl_payment_account, TextView::class.java)

public val View.tv_quick_trade_order_dialog_bank_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_quick_trade_order_dialog_bank_name, TextView::class.java)

public val View.qbtn_dialog_quick_trade_merchant_market_confirm: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_dialog_quick_trade_merchant_market_confirm, QMUIRoundButton::class.java)

/*
 * Exposes typed accessors on any View for the widgets of a USDT send screen, each resolving its
 * child by resource id through KaceViewUtils.findViewById with the expected class. The properties
 * hold no state of their own: every read calls the lookup again, so code that touches a widget
 * often can keep the result in a local. Each accessor assumes the receiver's hierarchy holds a
 * view with that id of the stated class.
 */
package kotlinx.android.synthetic.main.fragment_home_wallet_usdt_send.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.rl_send_title: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_send_title, RelativeLayout::class.java)

val View.iv_send_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_send_close, ImageView::class.java)

/**
 * The class argument, not the rl prefix, sets the result type: this row is looked up and returned
 * as a QMUILinearLayout.
 */
val View.rl_send_title2: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_send_title2, QMUILinearLayout::class.java)

val View.tv_send_warn: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_send_warn, TextView::class.java)

val View.tv_send: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_send, TextView::class.java)

val View.qrl_send_address: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.qrl_send_address, QMUIRelativeLayout::class.java)

/**
 * The address field and the paste and scan widgets after it are separate lookups against the same
 * receiver, so they only belong together when read from the same inflated root.
 */
val View.ed_home_wallet_send_address: EditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_home_wallet_send_address, EditText::class.java)

val View.tv_wallet_usdt_send_paste: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_wallet_usdt_send_paste, TextView::class.java)

val View.iv_wallet_usdt_send_scan: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_wallet_usdt_send_scan, ImageView::class.java)

val View.tv_usdt_amount_balance: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_usdt_amount_balance, TextView::class.java)

val View.qrl_send_number: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.qrl_send_number, QMUIRelativeLayout::class.java)

val View.ed_wallet_usdt_send_number: EditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_wallet_usdt_send_number, EditText::class.java)

val View.tv_wallet_usdt_send_all: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_wallet_usdt_send_all, TextView::class.java)

/**
 * tc_shiji and tc_net_shouxufei use a tc prefix, yet they resolve as plain TextView just like the
 * tv_ properties.
 */
val View.tc_shiji: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tc_shiji, TextView::class.java)

val View.tv_send_shiji_daozhang: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_send_shiji_daozhang, TextView::class.java)

val View.tc_net_shouxufei: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tc_net_shouxufei, TextView::class.java)

val View.qbtn_home_wallet_next_step: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_home_wallet_next_step, QMUIRoundButton::class.java)

/*
 * Gives typed access to the views of a send dialog from any View that holds its layout. Every
 * getter passes the receiver, an R.id and the expected class to KaceViewUtils.findViewById, so the
 * lookup runs again on each access and nothing is stored in this file. Code that reads one view
 * many times can keep the result in a local.
 */
package kotlinx.android.synthetic.main.dialog_home_usdt_send.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The receiver is handed straight to the lookup, so call this on a view whose hierarchy contains
 * the dialog layout, not on an unrelated view.
 */
public val View.`iv_dialog_home_wallet_send_close`: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_dialog_home_wallet_send_close,
            ImageView::class.java)

public val View.`tv_dialog_title`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_dialog_title, TextView::class.java)

public val View.`iv_ustd`: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_ustd, ImageView::class.java)

public val View.`tv_home_wallet_send_amount`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_home_wallet_send_amount, TextView::class.java)

public val View.`qrl_bottom`: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.qrl_bottom, QMUIRelativeLayout::class.java)

/**
 * tv_zczl, tv_zc_address, tv_zc_sxf and tv_zc_sjdz each pair with a _value accessor, and every
 * accessor does its own lookup.
 */
public val View.`tv_zczl`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_zczl, TextView::class.java)

public val View.`iv_ustd2`: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_ustd2, ImageView::class.java)

public val View.`tv_zczl_value`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_zczl_value, TextView::class.java)

public val View.`tv_zc_address`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_zc_address, TextView::class.java)

public val View.`tv_zc_address_value`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_zc_address_value, TextView::class.java)

public val View.`tv_zc_sxf`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_zc_sxf, TextView::class.java)

public val View.`tv_zc_sxf_value`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_zc_sxf_value, TextView::class.java)

public val View.`tv_zc_sjdz`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_zc_sjdz, TextView::class.java)

public val View.`tv_zc_sjdz_value`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_zc_sjdz_value, TextView::class.java)

/**
 * Typed as QMUIRoundButton rather than a plain button, so QMUI round-button methods can be called
 * without a cast.
 */
public val View.`qbtn_home_wallet_next_step`: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_home_wallet_next_step,
            QMUIRoundButton::class.java)

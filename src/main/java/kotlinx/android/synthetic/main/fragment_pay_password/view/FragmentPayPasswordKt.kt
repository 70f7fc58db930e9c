/*
 * Declares extension properties on View that return the pay-password layout's title, tips,
 * password field, confirm button and forgot-password views by id. Each getter calls
 * KaceViewUtils.findViewById on every access.
 */
package kotlinx.android.synthetic.main.fragment_pay_password.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.TradeResetPayReleaseEditText
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The receiver View is passed to the lookup, so call these on a view whose hierarchy contains the
 * ids.
 */
val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)
val View.tv_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tips, TextView::class.java)
val View.vet_pwd: TradeResetPayReleaseEditText
    get() = KaceViewUtils.findViewById(this, R.id.vet_pwd, TradeResetPayReleaseEditText::class.java)
val View.tv_confirm: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.tv_confirm, QMUIRoundButton::class.java)
val View.tv_forgot_pwd: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_forgot_pwd, TextView::class.java)

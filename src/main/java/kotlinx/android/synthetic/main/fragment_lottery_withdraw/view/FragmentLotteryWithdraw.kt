/*
 * Gives any View typed shortcuts to the child views of one layout. Each property passes the
 * receiver and an id to KaceViewUtils.findViewById and returns the result as the declared class,
 * and the getter runs again on every read.
 */
package kotlinx.android.synthetic.main.fragment_lottery_withdraw.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.tv_lottery_money: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_lottery_money, TextView::class.java)

public val View.tv_lottery_withdraw_money_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_lottery_withdraw_money_value, TextView::class.java)

public val View.rl: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl, QMUIRelativeLayout::class.java)

/**
 * Declared as EditText, so callers can work with the entered text without casting.
 */
public val View.et_lottery_withdraw: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_lottery_withdraw, EditText::class.java)

public val View.tv_cny: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_cny, TextView::class.java)

/**
 * Returns a plain View, so callers get only the View members unless they cast the result
 * themselves.
 */
public val View.view: View
    get() = KaceViewUtils.findViewById(this, R.id.view, View::class.java)

public val View.tv_lottery_withdraw_all: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_lottery_withdraw_all, TextView::class.java)

/**
 * Typed as QMUIRoundButton so callers can use that button class's own members directly.
 */
public val View.qbtn_lottery_withdraw: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_lottery_withdraw, QMUIRoundButton::class.java)

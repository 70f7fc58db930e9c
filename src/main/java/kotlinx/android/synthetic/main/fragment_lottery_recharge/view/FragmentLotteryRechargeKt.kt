/*
 * Exposes child views of the lottery recharge layout as read-only extension properties on any
 * View, so callers can write root.btnConfirm instead of doing the lookup by hand. Each getter
 * passes its receiver, a resource id and the expected class to KaceViewUtils.findViewById, and
 * returns the result typed as that class. The properties keep no state, so every read repeats the
 * lookup, and a caller that uses a view often can keep it in a local. The receiver should be the
 * inflated layout or an ancestor of these views, because that receiver is what the lookup is
 * given.
 */
@file:JvmName("FragmentLotteryRechargeKt")

package kotlinx.android.synthetic.main.fragment_lottery_recharge.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * This is the outermost container. It is typed as the QMUI constraint layout, so callers get its
 * QMUI-specific methods without a cast.
 */
public val View.lottery_recharge_container: QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.lottery_recharge_container, QMUIConstraintLayout::class.java)

/**
 * This id comes from butterknife's R class, not the app's. The result is typed only as View, so
 * callers must cast it before using any widget-specific members.
 */
public val View.title: View
    get() = KaceViewUtils.findViewById(this, butterknife.R.id.title, View::class.java)

public val View.rl_lottery_container: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_lottery_container, RelativeLayout::class.java)

public val View.ll: LinearLayoutCompat
    get() = KaceViewUtils.findViewById(this, R.id.ll, LinearLayoutCompat::class.java)

public val View.tv_lottery_money: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_lottery_money, TextView::class.java)

public val View.tv_lottery_money_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_lottery_money_value, TextView::class.java)

public val View.tip5: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tip5, TextView::class.java)

public val View.tv_1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_1, TextView::class.java)

public val View.ll1: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll1, LinearLayout::class.java)

public val View.rl_lottery_invert_left: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_lottery_invert_left, QMUIRelativeLayout::class.java)

/**
 * This box is paired with cb_lottery_invert_right below. These getters only fetch the two boxes
 * and do nothing to keep their checked states in step.
 */
public val View.cb_lottery_invert_left: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_lottery_invert_left, CheckBox::class.java)

public val View.rl_lottery_invert_right: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_lottery_invert_right, QMUIRelativeLayout::class.java)

public val View.cb_lottery_invert_right: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_lottery_invert_right, CheckBox::class.java)

public val View.tip1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tip1, TextView::class.java)

public val View.count: TextView
    get() = KaceViewUtils.findViewById(this, R.id.count, TextView::class.java)

public val View.rl_cny_number: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_cny_number, QMUIRelativeLayout::class.java)

/**
 * This returns the input field itself. Its text is an Editable, and any parsing of the amount is
 * left to the caller.
 */
public val View.et_recharge_lottery: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_recharge_lottery, EditText::class.java)

public val View.tv_cny: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_cny, TextView::class.java)

public val View.view_xian: View
    get() = KaceViewUtils.findViewById(this, R.id.view_xian, View::class.java)

public val View.tv_lottery_recharge_all: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_lottery_recharge_all, TextView::class.java)

public val View.tv_lottery_recharge_money: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_lottery_recharge_money, TextView::class.java)

/**
 * This is typed as QMUIRoundButton to expose the round-button API. Reading the property attaches
 * no click listener.
 */
public val View.btnConfirm: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.btnConfirm, QMUIRoundButton::class.java)

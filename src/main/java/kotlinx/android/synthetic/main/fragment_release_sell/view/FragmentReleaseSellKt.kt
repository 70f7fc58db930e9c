/*
 * Typed getters for the views of the fragment_release_sell layout, each defined on any View
 * receiver. Every getter passes the receiver, one resource id and the class it expects to
 * KaceViewUtils.findViewById, and returns the result as that class. Nothing is stored in this
 * file, so each property access calls KaceViewUtils again. Each property name matches its id name
 * character for character, and every id comes from com.fenlara.goweb3.R except center. The getters
 * are independent and need no call order, but for each one the class argument, the declared type
 * and the widget used in the layout must agree.
 */
package kotlinx.android.synthetic.main.fragment_release_sell.view

import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.TradePrivateReleaseEditText
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * scroll is a one-word public extension on View, so any file importing this package sees it on
 * every View, and so it is with way, center and line. If another synthetic package with a property
 * of the same name is also imported, Kotlin reports an ambiguity, and one import must be aliased
 * or dropped.
 */
public val View.scroll: NestedScrollView
    get() {
        return KaceViewUtils.findViewById(this, R.id.scroll, androidx.core.widget.NestedScrollView::class.java)
    }

public val View.ll_innerview: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.ll_innerview, android.widget.LinearLayout::class.java)
    }

/**
 * The type here is QMUIRelativeLayout, not android.widget.RelativeLayout, so if the layout changes
 * the widget under this id, the class literal and the return type must change with it.
 */
public val View.qrl_trading_sell_new_top: QMUIRelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.qrl_trading_sell_new_top, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)
    }

public val View.tv_trading_sell_new_balance: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_trading_sell_new_balance, android.widget.TextView::class.java)
    }

/**
 * tvBalance and tv_trading_sell_new_balance are separate ids with separate getters. camelCase and
 * snake_case names sit side by side because each property copies its id exactly, so renaming an id
 * in the layout means renaming the property and every caller.
 */
public val View.tvBalance: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvBalance, android.widget.TextView::class.java)
    }

public val View.tv_sell_number: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_sell_number, android.widget.TextView::class.java)
    }

public val View.viewCount: QMUIRelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.viewCount, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)
    }

/**
 * etCount is typed EditText, so callers can read its text without a cast. The getters around it
 * whose names contain Count share no state with it, and any link between those views is made by
 * callers.
 */
public val View.etCount: EditText
    get() {
        return KaceViewUtils.findViewById(this, R.id.etCount, android.widget.EditText::class.java)
    }

public val View.ivClearCount: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivClearCount, android.widget.ImageView::class.java)
    }

public val View.tvCountMax: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvCountMax, android.widget.TextView::class.java)
    }

public val View.ll_release_sell_amount: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.ll_release_sell_amount, android.widget.LinearLayout::class.java)
    }

/**
 * The six tv_release_sell_*_bei getters all return TextView and differ only in id. Code that
 * treats them as a group has to list all six, since nothing here collects them.
 */
public val View.tv_release_sell_one_bei: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_release_sell_one_bei, android.widget.TextView::class.java)
    }

public val View.tv_release_sell_five_bei: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_release_sell_five_bei, android.widget.TextView::class.java)
    }

public val View.tv_release_sell_ten_bei: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_release_sell_ten_bei, android.widget.TextView::class.java)
    }

public val View.tv_release_sell_20_bei: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_release_sell_20_bei, android.widget.TextView::class.java)
    }

public val View.tv_release_sell_50_bei: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_release_sell_50_bei, android.widget.TextView::class.java)
    }

public val View.tv_release_sell_100_bei: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_release_sell_100_bei, android.widget.TextView::class.java)
    }

/**
 * viewMinAmount and viewMaxAmount are QMUIFrameLayout, while viewCount is QMUIRelativeLayout, so
 * these container getters are not interchangeable even though their names follow one pattern.
 */
public val View.viewMinAmount: QMUIFrameLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.viewMinAmount, com.qmuiteam.qmui.layout.QMUIFrameLayout::class.java)
    }

/**
 * This id comes from com.zennolin.mcas.R, not the app's own R. Changing that reference or removing
 * that module breaks this getter.
 */
public val View.center: View
    get() {
        return KaceViewUtils.findViewById(this, com.zennolin.mcas.R.id.center, android.view.View::class.java)
    }

public val View.viewMaxAmount: QMUIFrameLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.viewMaxAmount, com.qmuiteam.qmui.layout.QMUIFrameLayout::class.java)
    }

/**
 * etMinAmount and etMaxAmount both return EditText. Their pairing with tvAmountMin and tvAmountMax
 * exists only in the names, since each getter resolves its own id alone.
 */
public val View.etMinAmount: EditText
    get() {
        return KaceViewUtils.findViewById(this, R.id.etMinAmount, android.widget.EditText::class.java)
    }

public val View.tvAmountMin: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvAmountMin, android.widget.TextView::class.java)
    }

public val View.etMaxAmount: EditText
    get() {
        return KaceViewUtils.findViewById(this, R.id.etMaxAmount, android.widget.EditText::class.java)
    }

public val View.tvAmountMax: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvAmountMax, android.widget.TextView::class.java)
    }

public val View.rl_release_sell_max: RelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.rl_release_sell_max, android.widget.RelativeLayout::class.java)
    }

public val View.tvPriceTitle: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvPriceTitle, android.widget.TextView::class.java)
    }

public val View.viewPrice: QMUIFrameLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.viewPrice, com.qmuiteam.qmui.layout.QMUIFrameLayout::class.java)
    }

/**
 * etMaxNum is an EditText under its own id, declared between viewPrice and ivClearPrice. Search
 * the layout for the name exactly as it stands.
 */
public val View.etMaxNum: EditText
    get() {
        return KaceViewUtils.findViewById(this, R.id.etMaxNum, android.widget.EditText::class.java)
    }

public val View.ivClearPrice: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.ivClearPrice, android.widget.ImageView::class.java)
    }

public val View.fl_way: QMUIRelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.fl_way, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)
    }

public val View.way: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.way, android.widget.TextView::class.java)
    }

public val View.qrl_choose_way: QMUIConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.qrl_choose_way, com.qmuiteam.qmui.layout.QMUIConstraintLayout::class.java)
    }

public val View.tv_llway: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_llway, android.widget.TextView::class.java)
    }

public val View.llWay: QMUILinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.llWay, com.qmuiteam.qmui.layout.QMUILinearLayout::class.java)
    }

public val View.view_next_way: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.view_next_way, android.widget.TextView::class.java)
    }

public val View.fl_agree_payment_way: QMUIFrameLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.fl_agree_payment_way, com.qmuiteam.qmui.layout.QMUIFrameLayout::class.java)
    }

/**
 * tv_agree_payment_way is a CheckedTextView and cb_agree_payment_way a CheckBox. Both are
 * checkable views with separate ids, so their checked states are independent unless callers keep
 * them in step.
 */
public val View.tv_agree_payment_way: CheckedTextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_agree_payment_way, android.widget.CheckedTextView::class.java)
    }

public val View.cb_agree_payment_way: CheckBox
    get() {
        return KaceViewUtils.findViewById(this, R.id.cb_agree_payment_way, android.widget.CheckBox::class.java)
    }

public val View.tv_click_agree: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_click_agree, android.widget.TextView::class.java)
    }

/**
 * line is declared as a plain View, as is center, so callers get only View members without a
 * further cast.
 */
public val View.line: View
    get() {
        return KaceViewUtils.findViewById(this, R.id.line, android.view.View::class.java)
    }

public val View.rl_private_trade_container: QMUIRelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.rl_private_trade_container, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)
    }

public val View.rl_private_trade: QMUIRelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.rl_private_trade, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)
    }

public val View.tv_private_trade: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_private_trade, android.widget.TextView::class.java)
    }

public val View.tv_xuan_tian: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_xuan_tian, android.widget.TextView::class.java)
    }

public val View.tv_private_trade_content: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_private_trade_content, android.widget.TextView::class.java)
    }

public val View.iv_private_trade_status: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.iv_private_trade_status, android.widget.ImageView::class.java)
    }

public val View.rl_private_trade_info: RelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.rl_private_trade_info, android.widget.RelativeLayout::class.java)
    }

public val View.tv_trade_sell_setting_password: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_trade_sell_setting_password, android.widget.TextView::class.java)
    }

/**
 * This getter returns the app's own TradePrivateReleaseEditText, so moving or renaming that class
 * means updating both the import and the class literal here.
 */
public val View.vet_trade_sell_setting_password: TradePrivateReleaseEditText
    get() {
        return KaceViewUtils.findViewById(this, R.id.vet_trade_sell_setting_password, com.fenlara.goweb3.home.widget.TradePrivateReleaseEditText::class.java)
    }

public val View.tv_one_by_one: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_one_by_one, android.widget.TextView::class.java)
    }

/**
 * tv_private_trade2 and tv_private_trade are different ids, so the two getters resolve different
 * views.
 */
public val View.tv_private_trade2: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_private_trade2, android.widget.TextView::class.java)
    }

public val View.tv_release_sell_private_time: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_release_sell_private_time, android.widget.TextView::class.java)
    }

public val View.tv_string_trading_terms: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_string_trading_terms, android.widget.TextView::class.java)
    }

public val View.tv_string_trading_edit: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_string_trading_edit, android.widget.TextView::class.java)
    }

/**
 * This getter only returns the RecyclerView; callers must attach a layout manager and an adapter
 * themselves before it can show any items.
 */
public val View.rv_trading_edit: RecyclerView
    get() {
        return KaceViewUtils.findViewById(this, R.id.rv_trading_edit, androidx.recyclerview.widget.RecyclerView::class.java)
    }

/**
 * QMUIRoundButton is a QMUI type, so if the layout switches this button to another class, the
 * return type and the class literal must change together.
 */
public val View.btnRelease: QMUIRoundButton
    get() {
        return KaceViewUtils.findViewById(this, R.id.btnRelease, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
    }

/*
 * Exposes the widgets of one layout as read-only extension properties on View. Each property
 * resolves a fixed R.id somewhere under the receiver through KaceViewUtils.findViewById and
 * returns it as the declared widget class. The getters have no backing field, so each read calls
 * the lookup again. A caller that touches the same widget repeatedly can keep the result in a
 * local. The receiver must be a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.fragment_trading_user_quick_first.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The Class argument repeats the declared type. If the widget in the layout changes to another
 * class, both the property type and this argument must change together.
 */
public val View.srl_quickly_first_refresh: SmartRefreshLayout
	get() = KaceViewUtils.findViewById(this, R.id.srl_quickly_first_refresh, SmartRefreshLayout::class.java)

public val View.qrl_quick_pay_way: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, R.id.qrl_quick_pay_way, QMUIRelativeLayout::class.java)

public val View.tv_trading_merchant_pay_title: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_trading_merchant_pay_title, TextView::class.java)

public val View.rv_trading_merchant_pay_type: RecyclerView
	get() = KaceViewUtils.findViewById(this, R.id.rv_trading_merchant_pay_type, RecyclerView::class.java)

public val View.qrl_quick_money: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, R.id.qrl_quick_money, QMUIRelativeLayout::class.java)

public val View.tv_trading_merchant_pay_money: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_trading_merchant_pay_money, TextView::class.java)

public val View.rv_trading_merchant_money: RecyclerView
	get() = KaceViewUtils.findViewById(this, R.id.rv_trading_merchant_money, RecyclerView::class.java)

/**
 * This one is a plain RelativeLayout, while its qrl_ siblings are QMUIRelativeLayout. Each
 * declared type has to follow the layout's real widget, not the naming pattern.
 */
public val View.rl_trading_merchant_pay_money2: RelativeLayout
	get() = KaceViewUtils.findViewById(this, R.id.rl_trading_merchant_pay_money2, RelativeLayout::class.java)

public val View.tv_trading_merchant_pay_money2: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_trading_merchant_pay_money2, TextView::class.java)

/**
 * Typed as AppCompatEditText, as is et_trading_merchant_nick_name, so callers reach AppCompat
 * members without casting.
 */
public val View.et_trading_merchant_money_limit: AppCompatEditText
	get() = KaceViewUtils.findViewById(this, R.id.et_trading_merchant_money_limit, AppCompatEditText::class.java)

public val View.qrl_quick_user_nick_name: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, R.id.qrl_quick_user_nick_name, QMUIRelativeLayout::class.java)

public val View.tv_trading_merchant_pay_nick_name: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_trading_merchant_pay_nick_name, TextView::class.java)

public val View.et_trading_merchant_nick_name: AppCompatEditText
	get() = KaceViewUtils.findViewById(this, R.id.et_trading_merchant_nick_name, AppCompatEditText::class.java)

/**
 * Typed as QMUIRoundButton, so callers get that class's members directly rather than a plain View.
 */
public val View.qbtn_trading_merchant_money_buy: QMUIRoundButton
	get() = KaceViewUtils.findViewById(this, R.id.qbtn_trading_merchant_money_buy, QMUIRoundButton::class.java)

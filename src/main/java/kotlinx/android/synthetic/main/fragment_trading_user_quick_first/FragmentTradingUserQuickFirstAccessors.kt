// Synthetic accessors of layout fragment_trading_user_quick_first that the callers use and the other files of this package
// do not declare publicly for their receivers.
package kotlinx.android.synthetic.main.fragment_trading_user_quick_first

import android.app.Activity
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout

// Views of fragment_trading_user_quick_first itself that the callers use.

public val Activity.srl_quickly_first_refresh: SmartRefreshLayout
    get() {
        // The cast fails with ClassCastException if the Activity does not implement
        // AndroidExtensionsBase; nothing checks it at compile time.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.srl_quickly_first_refresh, SmartRefreshLayout::class.java)
    }

/**
 * Same lookup with the fragment as owner. A Fragment is not an Activity, so every view here needs
 * one getter for each receiver.
 */
public val Fragment.srl_quickly_first_refresh: SmartRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.srl_quickly_first_refresh, SmartRefreshLayout::class.java)
    }

/**
 * Only the id and the class reach the lookup. Whichever view in the owner carries
 * rv_trading_merchant_pay_type is returned, wherever it was inflated from.
 */
public val Activity.rv_trading_merchant_pay_type: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_trading_merchant_pay_type, RecyclerView::class.java)
    }

public val Fragment.rv_trading_merchant_pay_type: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_trading_merchant_pay_type, RecyclerView::class.java)
    }

/**
 * Each read of this property makes its own findViewByIdCached call. Code that sets up the list in
 * several steps can keep the result in a local.
 */
public val Activity.rv_trading_merchant_money: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_trading_merchant_money, RecyclerView::class.java)
    }

public val Fragment.rv_trading_merchant_money: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_trading_merchant_money, RecyclerView::class.java)
    }

/**
 * Declared as RelativeLayout in both the class argument and the return type. If the view's type
 * changes, both getters change with it.
 */
public val Activity.rl_trading_merchant_pay_money2: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_trading_merchant_pay_money2, RelativeLayout::class.java)
    }

public val Fragment.rl_trading_merchant_pay_money2: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_trading_merchant_pay_money2, RelativeLayout::class.java)
    }

/**
 * The class passed and the property type are both AppCompatEditText, so callers get the AppCompat
 * subtype, not a plain EditText.
 */
public val Activity.et_trading_merchant_money_limit: AppCompatEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_trading_merchant_money_limit, AppCompatEditText::class.java)
    }

public val Fragment.et_trading_merchant_money_limit: AppCompatEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_trading_merchant_money_limit, AppCompatEditText::class.java)
    }

public val Activity.et_trading_merchant_nick_name: AppCompatEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_trading_merchant_nick_name, AppCompatEditText::class.java)
    }

public val Fragment.et_trading_merchant_nick_name: AppCompatEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_trading_merchant_nick_name, AppCompatEditText::class.java)
    }

/**
 * Typed QMUIRoundButton. The Fragment getter below must pass the same class so that both receivers
 * return the same type.
 */
public val Activity.qbtn_trading_merchant_money_buy: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.qbtn_trading_merchant_money_buy, QMUIRoundButton::class.java)
    }

public val Fragment.qbtn_trading_merchant_money_buy: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.qbtn_trading_merchant_money_buy, QMUIRoundButton::class.java)
    }

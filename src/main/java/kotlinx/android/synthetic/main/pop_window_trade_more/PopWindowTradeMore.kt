/*
 * Gives Activity and Fragment receivers read-only access to four text views of the trade-more pop
 * window. Each view has a private inline property on AndroidExtensionsBase that calls
 * findViewByIdCached with its id from R. The matching public Activity and Fragment properties cast
 * the receiver to AndroidExtensionsBase and delegate to that private property. The View-based
 * properties with the same names sit in the sibling view package, so the import decides which one
 * a call binds to.
 */
package kotlinx.android.synthetic.main.pop_window_trade_more

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_trade_expand: TextView
    get() = findViewByIdCached(this, R.id.tv_trade_expand, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and each Fragment property below behaves the same way.
 */
public val Activity.tv_trade_expand: TextView
    get() = (this as AndroidExtensionsBase).tv_trade_expand

public val Fragment.tv_trade_expand: TextView
    get() = (this as AndroidExtensionsBase).tv_trade_expand

private inline val AndroidExtensionsBase.tv_trade_payment_way: TextView
    get() = findViewByIdCached(this, R.id.tv_trade_payment_way, TextView::class.java)

public val Activity.tv_trade_payment_way: TextView
    get() = (this as AndroidExtensionsBase).tv_trade_payment_way

public val Fragment.tv_trade_payment_way: TextView
    get() = (this as AndroidExtensionsBase).tv_trade_payment_way

private inline val AndroidExtensionsBase.tv_trade_order_history: TextView
    get() = findViewByIdCached(this, R.id.tv_trade_order_history, TextView::class.java)

public val Activity.tv_trade_order_history: TextView
    get() = (this as AndroidExtensionsBase).tv_trade_order_history

public val Fragment.tv_trade_order_history: TextView
    get() = (this as AndroidExtensionsBase).tv_trade_order_history

private inline val AndroidExtensionsBase.tv_trade_order_publish_history: TextView
    get() = findViewByIdCached(this, R.id.tv_trade_order_publish_history, TextView::class.java)

public val Activity.tv_trade_order_publish_history: TextView
    get() = (this as AndroidExtensionsBase).tv_trade_order_publish_history

public val Fragment.tv_trade_order_publish_history: TextView
    get() = (this as AndroidExtensionsBase).tv_trade_order_publish_history

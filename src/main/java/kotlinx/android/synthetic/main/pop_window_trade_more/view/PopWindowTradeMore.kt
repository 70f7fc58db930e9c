/*
 * Provides the same four trade-more text views for any View receiver. Each getter passes the
 * receiver, an id from R and TextView::class.java to KaceViewUtils.findViewById and returns the
 * result typed as TextView.
 */
package kotlinx.android.synthetic.main.pop_window_trade_more.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_trade_expand: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_trade_expand, TextView::class.java)

public val View.tv_trade_payment_way: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_trade_payment_way, TextView::class.java)

public val View.tv_trade_order_history: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_trade_order_history, TextView::class.java)

public val View.tv_trade_order_publish_history: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_trade_order_publish_history,
            TextView::class.java)

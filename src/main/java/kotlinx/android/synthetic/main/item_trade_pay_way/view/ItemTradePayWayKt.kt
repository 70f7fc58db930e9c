/*
 * Extension properties that find the trade pay-way item's views under any View by id, each read
 * calling KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_trade_pay_way.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_otc_trade_payment_ways: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_otc_trade_payment_ways, ImageView::class.java)

/**
 * Typed as TextView, although the property above with the same prefix is an ImageView.
 */
public val View.iv_otc_trade_payment_ways_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.iv_otc_trade_payment_ways_name, TextView::class.java)

public val View.iv_otc_trade_payment_ways_type: TextView
  get() = KaceViewUtils.findViewById(this, R.id.iv_otc_trade_payment_ways_type, TextView::class.java)

/*
 * Exposes the same three home wallet header text views on any View receiver. Each getter calls
 * KaceViewUtils.findViewById with the receiver, its id from R and TextView::class.java.
 */
package kotlinx.android.synthetic.main.recycle_header_home_wallet_hangqing.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_coin_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_coin_name, TextView::class.java)

public val View.tv_coin_value2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_coin_value2, TextView::class.java)

public val View.tv_coin_value1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_coin_value1, TextView::class.java)

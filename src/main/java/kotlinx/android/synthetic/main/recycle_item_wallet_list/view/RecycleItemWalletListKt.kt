/*
 * Lets code that holds an inflated item View reach the three wallet-list TextViews. Each read
 * searches that View through KaceViewUtils.findViewById instead of going through an Activity or
 * Fragment.
 */
package kotlinx.android.synthetic.main.recycle_item_wallet_list.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.`tv_wallet_list_status`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_wallet_list_status, TextView::class.java)

public val View.`tv_wallet_list_time`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_wallet_list_time, TextView::class.java)

public val View.`tv_wallet_list_amount`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_wallet_list_amount, TextView::class.java)

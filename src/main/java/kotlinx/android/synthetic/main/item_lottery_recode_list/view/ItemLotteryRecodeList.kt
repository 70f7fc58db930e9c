/*
 * View extensions for a row's time, money and status TextViews. Each one is found by resource ID
 * through KaceViewUtils on every read.
 */
package kotlinx.android.synthetic.main.item_lottery_recode_list.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

internal val View.tv_lottery_recode_list_time: TextView
inline get() = (KaceViewUtils.findViewById(this, R.id.tv_lottery_recode_list_time, TextView::class.java) as TextView)

internal val View.tv_lottery_recode_list_money: TextView
inline get() = (KaceViewUtils.findViewById(this, R.id.tv_lottery_recode_list_money, TextView::class.java) as TextView)

internal val View.tv_lottery_recode_list_status: TextView
/**
 * Throws if the receiver holds no view with this ID or that view is not a TextView.
 */
inline get() = (KaceViewUtils.findViewById(this, R.id.tv_lottery_recode_list_status, TextView::class.java) as TextView)

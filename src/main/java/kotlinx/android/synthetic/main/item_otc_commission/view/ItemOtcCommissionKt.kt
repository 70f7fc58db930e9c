/*
 * Offers the same five view names as properties on any View, for looking up children inside an
 * inflated row or other container. Each getter goes through KaceViewUtils.findViewById with no
 * cast and no receiver interface required, repeating the lookup on every read.
 */
package kotlinx.android.synthetic.main.item_otc_commission.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_otc_commission_money: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_otc_commission_money, TextView::class.java)

public val View.tv_otc_commission_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_otc_commission_number, TextView::class.java)

public val View.tv_otc_commission_date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_otc_commission_date, TextView::class.java)

public val View.tv_yongjin: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_yongjin, TextView::class.java)

public val View.tv_commission_money: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_commission_money, TextView::class.java)

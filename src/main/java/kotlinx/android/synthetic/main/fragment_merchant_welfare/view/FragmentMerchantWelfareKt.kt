/*
 * Exposes four views of a layout as read-only extension properties on any View, so a caller
 * holding the parent writes parent.tv_total and gets a typed view. Each getter passes the
 * receiver, a resource id and the expected class to KaceViewUtils.findViewById, and nothing is
 * stored here.
 */
package kotlinx.android.synthetic.main.fragment_merchant_welfare.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

/**
 * The getter calls findViewById on every read, so code that uses the view many times can keep the
 * result in a local.
 */
public val View.tv_total: TextView
		get() = KaceViewUtils.findViewById(this, R.id.tv_total, TextView::class.java)

public val View.tv_welfare_money: TextView
		get() = KaceViewUtils.findViewById(this, R.id.tv_welfare_money, TextView::class.java)

public val View.tv_welfare_yesterday_money: TextView
		get() = KaceViewUtils.findViewById(this, R.id.tv_welfare_yesterday_money, TextView::class.java)

public val View.rv_merchant_welfare: RecyclerView
		get() = KaceViewUtils.findViewById(this, R.id.rv_merchant_welfare, RecyclerView::class.java)

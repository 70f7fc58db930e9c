/*
 * Offers the same three names on any View receiver, such as an inflated dialog root. Each read
 * calls KaceViewUtils.findViewById on that view, so no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.dialog_pay_password.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.kanyun.kace.KaceViewUtils

public val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.vet_pwd: TradePasswordEditText
    get() = KaceViewUtils.findViewById(this, R.id.vet_pwd, TradePasswordEditText::class.java)

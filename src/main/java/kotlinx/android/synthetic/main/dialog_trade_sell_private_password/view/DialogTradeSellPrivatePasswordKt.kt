/*
 * Reads the same three password-dialog views as the Activity and Fragment variants, but from any
 * View receiver through KaceViewUtils.findViewById. There is no cast and nothing is stored, so
 * every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.dialog_trade_sell_private_password.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.kanyun.kace.KaceViewUtils

val View.iv_trade_sell_order_password_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_trade_sell_order_password_close, ImageView::class.java)
val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)
val View.vet_trade_sell_order_password: TradePasswordEditText
    get() = KaceViewUtils.findViewById(this, R.id.vet_trade_sell_order_password, TradePasswordEditText::class.java)

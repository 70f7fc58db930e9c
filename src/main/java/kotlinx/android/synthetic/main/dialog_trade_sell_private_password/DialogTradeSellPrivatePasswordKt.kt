/*
 * Lets an Activity or Fragment reach the views of the dialog_trade_sell_private_password layout
 * directly. For each id, a private inline getter on AndroidExtensionsBase calls findViewByIdCached
 * with the id and class. Public Activity and Fragment properties then cast their receiver to
 * AndroidExtensionsBase and return that getter's result.
 */
package kotlinx.android.synthetic.main.dialog_trade_sell_private_password

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.TradePasswordEditText
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.iv_trade_sell_order_password_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_trade_sell_order_password_close, ImageView::class.java)
/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only hosts that do can read these properties.
 */
val Activity.iv_trade_sell_order_password_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_trade_sell_order_password_close
val Fragment.iv_trade_sell_order_password_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_trade_sell_order_password_close
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)
val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title
val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title
private inline val AndroidExtensionsBase.vet_trade_sell_order_password: TradePasswordEditText
    get() = findViewByIdCached(this, R.id.vet_trade_sell_order_password, TradePasswordEditText::class.java)
val Activity.vet_trade_sell_order_password: TradePasswordEditText
    get() = (this as AndroidExtensionsBase).vet_trade_sell_order_password
val Fragment.vet_trade_sell_order_password: TradePasswordEditText
    get() = (this as AndroidExtensionsBase).vet_trade_sell_order_password

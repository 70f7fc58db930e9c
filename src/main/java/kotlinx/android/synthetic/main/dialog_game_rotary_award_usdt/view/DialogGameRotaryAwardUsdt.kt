/*
 * Looks up the same three rotary award views from a View receiver. Each property calls
 * KaceViewUtils.findViewById with the receiver, the id and the expected class, with no cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_game_rotary_award_usdt.view

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val android.view.View.bg1: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.bg1, android.widget.ImageView::class.java)

val android.view.View.tv_get_usdt: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_get_usdt, android.widget.TextView::class.java)

val android.view.View.tv_get_usdt_sure: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_get_usdt_sure, android.widget.TextView::class.java)

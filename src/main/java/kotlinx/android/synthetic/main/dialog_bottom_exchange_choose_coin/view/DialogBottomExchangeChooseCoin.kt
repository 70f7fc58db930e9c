/*
 * Gives any View typed properties for the four ids of the same layout. Each is resolved by
 * KaceViewUtils.findViewById, with the receiver view as the lookup root and the listed class as
 * the expected type, so no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.dialog_bottom_exchange_choose_coin.view

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.qrl_cotnainer get() = KaceViewUtils.findViewById(this, R.id.qrl_cotnainer, QMUILinearLayout::class.java)
val View.ivClose get() = KaceViewUtils.findViewById(this, R.id.ivClose, ImageView::class.java)
val View.rv_choose_coin_exchange get() = KaceViewUtils.findViewById(this, R.id.rv_choose_coin_exchange, RecyclerView::class.java)
val View.qbtn_cancel get() = KaceViewUtils.findViewById(this, R.id.qbtn_cancel, QMUIRoundButton::class.java)

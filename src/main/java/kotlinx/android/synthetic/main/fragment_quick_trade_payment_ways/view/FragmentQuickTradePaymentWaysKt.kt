/*
 * View receiver versions of the payment ways list and button, found by id through KaceViewUtils
 * without the AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_payment_ways.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

@Suppress("warnings")
val View.rv_quick_trade_payment_ways: RecyclerView
get() = KaceViewUtils.findViewById(this, R.id.rv_quick_trade_payment_ways, RecyclerView::class.java)

/**
 * The view with this id is expected to be a QMUIRoundButton.
 */
@Suppress("warnings")
val View.qbtn_sure_trade_way: QMUIRoundButton
get() = KaceViewUtils.findViewById(this, R.id.qbtn_sure_trade_way, QMUIRoundButton::class.java)

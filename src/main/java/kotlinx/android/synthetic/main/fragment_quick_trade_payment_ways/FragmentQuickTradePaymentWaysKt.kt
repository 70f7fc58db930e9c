/*
 * Provides the payment ways layout's RecyclerView and QMUIRoundButton as Activity and Fragment
 * properties. Each public getter casts its receiver to AndroidExtensionsBase, so calling it on an
 * Activity or Fragment that does not implement that interface throws ClassCastException. The
 * private property then finds the view by id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_payment_ways

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

@Suppress("warnings")
private val AndroidExtensionsBase.`rv_quick_trade_payment_ways`: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_quick_trade_payment_ways, RecyclerView::class.java)

@Suppress("warnings")
val Activity.`rv_quick_trade_payment_ways`: RecyclerView
    get() = (this as AndroidExtensionsBase).`rv_quick_trade_payment_ways`

@Suppress("warnings")
val Fragment.`rv_quick_trade_payment_ways`: RecyclerView
    get() = (this as AndroidExtensionsBase).`rv_quick_trade_payment_ways`

/**
 * The lookup passes the QMUIRoundButton class, so the id must name a widget of that type in the
 * layout.
 */
@Suppress("warnings")
private val AndroidExtensionsBase.`qbtn_sure_trade_way`: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_sure_trade_way, QMUIRoundButton::class.java)

@Suppress("warnings")
val Activity.`qbtn_sure_trade_way`: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).`qbtn_sure_trade_way`

@Suppress("warnings")
val Fragment.`qbtn_sure_trade_way`: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).`qbtn_sure_trade_way`

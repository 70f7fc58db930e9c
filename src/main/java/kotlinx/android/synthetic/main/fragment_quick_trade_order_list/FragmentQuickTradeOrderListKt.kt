/*
 * Binds the order list layout's SmartRefreshLayout and RecyclerView as properties of Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase, which throws
 * ClassCastException if the receiver does not implement it. It then reads a private property that
 * finds the view by resource id with findViewByIdCached and the expected view class.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_order_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * This is the refresh container, and the RecyclerView further down is found separately by its own
 * id.
 */
@Suppress("warnings")
private val AndroidExtensionsBase.`srl_quick_trade_order_list`: SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.srl_quick_trade_order_list, SmartRefreshLayout::class.java)

@Suppress("warnings")
val Activity.`srl_quick_trade_order_list`: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).`srl_quick_trade_order_list`

@Suppress("warnings")
val Fragment.`srl_quick_trade_order_list`: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).`srl_quick_trade_order_list`

@Suppress("warnings")
private val AndroidExtensionsBase.`rv_quick_trade_order_list`: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_quick_trade_order_list, RecyclerView::class.java)

@Suppress("warnings")
val Activity.`rv_quick_trade_order_list`: RecyclerView
    get() = (this as AndroidExtensionsBase).`rv_quick_trade_order_list`

@Suppress("warnings")
val Fragment.`rv_quick_trade_order_list`: RecyclerView
    get() = (this as AndroidExtensionsBase).`rv_quick_trade_order_list`

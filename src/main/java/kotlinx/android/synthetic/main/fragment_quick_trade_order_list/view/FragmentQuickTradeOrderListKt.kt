/*
 * Finds the order list's refresh layout and RecyclerView from any View receiver through
 * KaceViewUtils, matching each id to its expected view class.
 */
package kotlinx.android.synthetic.main.fragment_quick_trade_order_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Needs only a View receiver, with no AndroidExtensionsBase cast.
 */
@Suppress("warnings")
val View.srl_quick_trade_order_list: SmartRefreshLayout
get() = KaceViewUtils.findViewById(this, R.id.srl_quick_trade_order_list, SmartRefreshLayout::class.java)

@Suppress("warnings")
val View.rv_quick_trade_order_list: RecyclerView
get() = KaceViewUtils.findViewById(this, R.id.rv_quick_trade_order_list, RecyclerView::class.java)

/*
 * Getters on a View for the same two ids as the host accessors. They skip the
 * AndroidExtensionsBase cast and call KaceViewUtils.findViewById on the receiver directly.
 */
package kotlinx.android.synthetic.main.fragment_vip_balance_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Suppress("NOTHING_TO_INLINE")
inline fun View.getSrl_vip_balance_list(): SmartRefreshLayout = KaceViewUtils.findViewById<SmartRefreshLayout>(this, R.id.srl_vip_balance_list, SmartRefreshLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getRv_vip_balance_list(): RecyclerView = KaceViewUtils.findViewById<RecyclerView>(this, R.id.rv_vip_balance_list, RecyclerView::class.java)

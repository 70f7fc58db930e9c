/*
 * Activity and Fragment accessors for the refresh layout and list of the VIP balance screen. Each
 * public getter casts its host to AndroidExtensionsBase and calls a private helper, which passes
 * the host, not a View, to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_vip_balance_list

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getSrl_vip_balance_list(): SmartRefreshLayout = findViewByIdCached<SmartRefreshLayout>(this, R.id.srl_vip_balance_list, SmartRefreshLayout::class.java)

/**
 * The cast requires this Activity to implement AndroidExtensionsBase. Any other Activity throws
 * ClassCastException here before the lookup runs.
 */
fun Activity.getSrl_vip_balance_list(): SmartRefreshLayout = (this as AndroidExtensionsBase).getSrl_vip_balance_list()

fun Fragment.getSrl_vip_balance_list(): SmartRefreshLayout = (this as AndroidExtensionsBase).getSrl_vip_balance_list()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.getRv_vip_balance_list(): RecyclerView = findViewByIdCached<RecyclerView>(this, R.id.rv_vip_balance_list, RecyclerView::class.java)

fun Activity.getRv_vip_balance_list(): RecyclerView = (this as AndroidExtensionsBase).getRv_vip_balance_list()

fun Fragment.getRv_vip_balance_list(): RecyclerView = (this as AndroidExtensionsBase).getRv_vip_balance_list()

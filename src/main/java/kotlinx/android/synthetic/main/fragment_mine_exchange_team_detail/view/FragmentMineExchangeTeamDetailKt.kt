/*
 * Gives any View receiver, such as a Fragment's root view, the same two detail-screen lookups
 * through KaceViewUtils.findViewById, without the AndroidExtensionsBase cast that the Activity and
 * Fragment versions need.
 */
package kotlinx.android.synthetic.main.fragment_mine_exchange_team_detail.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout

val View.srl_mine_exchange_team_detail: SmartRefreshLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.srl_mine_exchange_team_detail,
      com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java)

val View.rv_mine_exchange_team_detail: RecyclerView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rv_mine_exchange_team_detail,
      androidx.recyclerview.widget.RecyclerView::class.java)

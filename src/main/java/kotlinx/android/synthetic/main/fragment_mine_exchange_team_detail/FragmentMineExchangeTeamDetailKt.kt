/*
 * Lets an Activity or Fragment reach the refresh layout and list of the exchange-team detail
 * screen by id. Each view has three getters: a private one on AndroidExtensionsBase, and public
 * Activity and Fragment ones. The public ones cast their receiver to AndroidExtensionsBase and
 * call findViewByIdCached, passing the receiver itself as the owner, the id and the expected
 * class.
 */
package kotlinx.android.synthetic.main.fragment_mine_exchange_team_detail

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

private val AndroidExtensionsBase.srl_mine_exchange_team_detail: SmartRefreshLayout
  get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.srl_mine_exchange_team_detail,
      com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such activities can read this property.
 */
val Activity.srl_mine_exchange_team_detail: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.srl_mine_exchange_team_detail,
      com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java)

/**
 * The Fragment getter has the same precondition and passes the Fragment itself, not its root view,
 * as the owner.
 */
val Fragment.srl_mine_exchange_team_detail: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.srl_mine_exchange_team_detail,
      com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java)

/**
 * The same three-getter pattern applies to the RecyclerView, which must have this id in the
 * layout.
 */
private val AndroidExtensionsBase.rv_mine_exchange_team_detail: RecyclerView
  get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.rv_mine_exchange_team_detail,
      androidx.recyclerview.widget.RecyclerView::class.java)

val Activity.rv_mine_exchange_team_detail: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rv_mine_exchange_team_detail,
      androidx.recyclerview.widget.RecyclerView::class.java)

val Fragment.rv_mine_exchange_team_detail: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rv_mine_exchange_team_detail,
      androidx.recyclerview.widget.RecyclerView::class.java)

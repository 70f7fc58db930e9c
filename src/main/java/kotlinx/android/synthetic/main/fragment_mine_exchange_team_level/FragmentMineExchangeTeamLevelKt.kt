/*
 * Exposes the views of the exchange-team level screen to an Activity or Fragment by resource id.
 * Every view repeats one pattern of three getters. A private getter runs on AndroidExtensionsBase
 * directly. The public Activity and Fragment getters cast their receiver to AndroidExtensionsBase
 * and call findViewByIdCached with the receiver as the owner, so any caller must implement that
 * interface or the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_mine_exchange_team_level

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * No cast is needed here because the receiver is already AndroidExtensionsBase. It passes itself
 * both as the object called and as the owner argument.
 */
private val AndroidExtensionsBase.top: RelativeLayout
  get() = this.findViewByIdCached(this, com.zennolin.mcas.R.id.top, android.widget.RelativeLayout::class.java)

/**
 * The id here is read from com.zennolin.mcas.R, while the rest of the file uses com.fenlara.goweb3.R.
 * The view is found by whatever that package's id resolves to.
 */
val Activity.top: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.zennolin.mcas.R.id.top, android.widget.RelativeLayout::class.java)

/**
 * This getter reads the same id from the same R class as Activity.top, so both getters refer to
 * one view id whichever receiver is used.
 */
val Fragment.top: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.zennolin.mcas.R.id.top, android.widget.RelativeLayout::class.java)

private val AndroidExtensionsBase.ivBack: ImageView
  get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.ivBack, android.widget.ImageView::class.java)

/**
 * The class argument names ImageView, the property's own type, so the layout's view with this id
 * must be an ImageView.
 */
val Activity.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivBack, android.widget.ImageView::class.java)

val Fragment.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivBack, android.widget.ImageView::class.java)

private val AndroidExtensionsBase.tv_one_level_number: TextView
  get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_one_level_number,
      android.widget.TextView::class.java)

/**
 * The cast runs on every read. An Activity that lacks AndroidExtensionsBase still compiles and
 * fails only at runtime.
 */
val Activity.tv_one_level_number: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_one_level_number,
      android.widget.TextView::class.java)

val Fragment.tv_one_level_number: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_one_level_number,
      android.widget.TextView::class.java)

/**
 * This uses LinearLayoutCompat from androidx.appcompat, not the platform LinearLayout, so the
 * layout must declare that class for this id.
 */
private val AndroidExtensionsBase.ll_mine_exchange_team_level: LinearLayoutCompat
  get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.ll_mine_exchange_team_level,
      androidx.appcompat.widget.LinearLayoutCompat::class.java)

val Activity.ll_mine_exchange_team_level: LinearLayoutCompat
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ll_mine_exchange_team_level,
      androidx.appcompat.widget.LinearLayoutCompat::class.java)

val Fragment.ll_mine_exchange_team_level: LinearLayoutCompat
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ll_mine_exchange_team_level,
      androidx.appcompat.widget.LinearLayoutCompat::class.java)

private val AndroidExtensionsBase.view_line: View
  get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.view_line, android.view.View::class.java)

/**
 * This view_line takes Activity receivers. The View-receiver property of the same name is in the
 * fragment_mine_exchange_team.view package, and when both are imported the receiver's type picks
 * the getter.
 */
val Activity.view_line: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.view_line, android.view.View::class.java)

val Fragment.view_line: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.view_line, android.view.View::class.java)

private val AndroidExtensionsBase.srl_mine_exchange_team_level_list: SmartRefreshLayout
  get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.srl_mine_exchange_team_level_list,
      com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java)

/**
 * The refresh layout and the list are separate lookups. Each read of either getter calls
 * findViewByIdCached again, and no field here holds the result.
 */
val Activity.srl_mine_exchange_team_level_list: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.srl_mine_exchange_team_level_list,
      com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java)

val Fragment.srl_mine_exchange_team_level_list: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.srl_mine_exchange_team_level_list,
      com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java)

private val AndroidExtensionsBase.rv_mine_exchange_team_level_list: RecyclerView
  get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.rv_mine_exchange_team_level_list,
      androidx.recyclerview.widget.RecyclerView::class.java)

val Activity.rv_mine_exchange_team_level_list: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rv_mine_exchange_team_level_list,
      androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * Like every Fragment getter in this file, this passes the Fragment itself, not its root view, as
 * the owner argument.
 */
val Fragment.rv_mine_exchange_team_level_list: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rv_mine_exchange_team_level_list,
      androidx.recyclerview.widget.RecyclerView::class.java)

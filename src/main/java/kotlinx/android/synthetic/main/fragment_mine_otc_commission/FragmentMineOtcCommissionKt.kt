/*
 * Gives activities and fragments typed access to the OTC commission layout's SmartRefreshLayout
 * and RecyclerView, both with ids from com.fenlara.goweb3.R. Every public getter casts its
 * receiver to AndroidExtensionsBase and passes the id and expected class to findViewByIdCached.
 * The private variants call it on themselves.
 */
package kotlinx.android.synthetic.main.fragment_mine_otc_commission

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

private val AndroidExtensionsBase.srl_otc_commission: SmartRefreshLayout
  get() = this.findViewByIdCached(this, R.id.srl_otc_commission, SmartRefreshLayout::class.java)

public val Activity.srl_otc_commission: SmartRefreshLayout
  get() {
    // An activity that does not implement AndroidExtensionsBase fails here with ClassCastException
    // before any lookup runs.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.srl_otc_commission, SmartRefreshLayout::class.java)
  }

public val Fragment.srl_otc_commission: SmartRefreshLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.srl_otc_commission, SmartRefreshLayout::class.java)
  }

/**
 * Because of the class argument the result is typed as RecyclerView, so the id has to name a
 * RecyclerView in the layout.
 */
private val AndroidExtensionsBase.rv_mine_otc_commission: RecyclerView
  get() = this.findViewByIdCached(this, R.id.rv_mine_otc_commission, RecyclerView::class.java)

public val Activity.rv_mine_otc_commission: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_mine_otc_commission, RecyclerView::class.java)
  }

public val Fragment.rv_mine_otc_commission: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_mine_otc_commission, RecyclerView::class.java)
  }

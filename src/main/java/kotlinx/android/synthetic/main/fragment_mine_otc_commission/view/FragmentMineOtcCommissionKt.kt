/*
 * Exposes the same refresh layout and list as properties on any View, such as a fragment's root
 * view. Each id is resolved through KaceViewUtils whenever the property is read.
 */
package kotlinx.android.synthetic.main.fragment_mine_otc_commission.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

public val View.srl_otc_commission: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, R.id.srl_otc_commission, SmartRefreshLayout::class.java)

public val View.rv_mine_otc_commission: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_mine_otc_commission, RecyclerView::class.java)

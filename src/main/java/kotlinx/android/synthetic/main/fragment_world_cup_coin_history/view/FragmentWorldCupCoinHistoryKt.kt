/*
 * Reaches the same two views as the Activity and Fragment accessors, but from a View receiver
 * through KaceViewUtils.findViewById. That call is repeated on every read.
 */
package kotlinx.android.synthetic.main.fragment_world_cup_coin_history.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

public val View.srl_world_cop_history
    get() = KaceViewUtils.findViewById(this, R.id.srl_world_cop_history, SmartRefreshLayout::class.java)

public val View.rv_world_cop_history
    get() = KaceViewUtils.findViewById(this, R.id.rv_world_cop_history, RecyclerView::class.java)

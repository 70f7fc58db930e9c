/*
 * Finds the same three fragment_mine_team_detail views under any View, such as an inflated root,
 * by passing the receiver, the resource id and the expected class to KaceViewUtils.findViewById.
 * Unlike the Fragment and Activity getters, these need no AndroidExtensionsBase receiver. Because
 * they are public inline, each call site gets the lookup compiled in.
 */
package kotlinx.android.synthetic.main.fragment_mine_team_detail.view

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Suppress(
        "NOTHING_TO_INLINE",
        "USELESS_CAST",
        "UNCHECKED_CAST"
)
public inline fun View.getLl_mine_team_level(): LinearLayoutCompat = KaceViewUtils.findViewById(this, R.id.ll_mine_team_level, LinearLayoutCompat::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "USELESS_CAST",
        "UNCHECKED_CAST"
)
public inline fun View.getSrl_mine_team_level_list(): SmartRefreshLayout = KaceViewUtils.findViewById(this, R.id.srl_mine_team_level_list, SmartRefreshLayout::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "USELESS_CAST",
        "UNCHECKED_CAST"
)
public inline fun View.getRv_mine_team_detail(): RecyclerView = KaceViewUtils.findViewById(this, R.id.rv_mine_team_detail, RecyclerView::class.java)

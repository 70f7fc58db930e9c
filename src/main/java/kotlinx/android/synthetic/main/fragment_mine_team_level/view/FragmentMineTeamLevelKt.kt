/*
 * Gives View-based lookups for the three fragment_mine_team_level views, passing the receiver, the
 * resource id and the expected class to KaceViewUtils.findViewById. Two of them share names and
 * ids with the team-detail view package, so only getRv_mine_team_level_list tells the two packages
 * apart.
 */
package kotlinx.android.synthetic.main.fragment_mine_team_level.view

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
public inline fun View.getRv_mine_team_level_list(): RecyclerView = KaceViewUtils.findViewById(this, R.id.rv_mine_team_level_list, RecyclerView::class.java)

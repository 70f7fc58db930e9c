/*
 * Looks up three views of the fragment_mine_team_level layout by resource id: a
 * LinearLayoutCompat, a SmartRefreshLayout and a RecyclerView. Each private inline
 * AndroidExtensionsBase extension calls findViewByIdCached with the id and the widget class. The
 * public Fragment and Activity versions cast their receiver to AndroidExtensionsBase and forward,
 * so a receiver that does not implement it fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_mine_team_level

import android.app.Activity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Suppress(
        "NOTHING_TO_INLINE"
)
/**
 * The team-detail getters use these same ids, ll_mine_team_level and srl_mine_team_level_list,
 * with the same widget classes, so both layouts are read through them as these types.
 */
private inline fun AndroidExtensionsBase.getLl_mine_team_level(): LinearLayoutCompat = findViewByIdCached(this, R.id.ll_mine_team_level, LinearLayoutCompat::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Fragment.getLl_mine_team_level(): LinearLayoutCompat = (this as AndroidExtensionsBase).getLl_mine_team_level()

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Activity.getLl_mine_team_level(): LinearLayoutCompat = (this as AndroidExtensionsBase).getLl_mine_team_level()

@Suppress(
        "NOTHING_TO_INLINE"
)
private inline fun AndroidExtensionsBase.getSrl_mine_team_level_list(): SmartRefreshLayout = findViewByIdCached(this, R.id.srl_mine_team_level_list, SmartRefreshLayout::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Fragment.getSrl_mine_team_level_list(): SmartRefreshLayout = (this as AndroidExtensionsBase).getSrl_mine_team_level_list()

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Activity.getSrl_mine_team_level_list(): SmartRefreshLayout = (this as AndroidExtensionsBase).getSrl_mine_team_level_list()

@Suppress(
        "NOTHING_TO_INLINE"
)
/**
 * Only the RecyclerView id differs from the team-detail getters: rv_mine_team_level_list here
 * versus rv_mine_team_detail there.
 */
private inline fun AndroidExtensionsBase.getRv_mine_team_level_list(): RecyclerView = findViewByIdCached(this, R.id.rv_mine_team_level_list, RecyclerView::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Fragment.getRv_mine_team_level_list(): RecyclerView = (this as AndroidExtensionsBase).getRv_mine_team_level_list()

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Activity.getRv_mine_team_level_list(): RecyclerView = (this as AndroidExtensionsBase).getRv_mine_team_level_list()

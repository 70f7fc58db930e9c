/*
 * Looks up three views of the fragment_mine_team_detail layout by resource id: a
 * LinearLayoutCompat, a SmartRefreshLayout and a RecyclerView, each returned as its widget type.
 * For each view, a private inline extension on AndroidExtensionsBase passes the id and the
 * expected class to findViewByIdCached. Public Fragment and Activity extensions cast their
 * receiver to AndroidExtensionsBase and forward to that helper. If the receiver does not implement
 * AndroidExtensionsBase, the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_mine_team_detail

import android.app.Activity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * NOTHING_TO_INLINE silences the compiler warning about inlining a function that takes no lambda
 * parameters.
 */
@Suppress(
        "NOTHING_TO_INLINE"
)
private inline fun AndroidExtensionsBase.getLl_mine_team_level(): LinearLayoutCompat = findViewByIdCached(this, R.id.ll_mine_team_level, LinearLayoutCompat::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
/**
 * The fragment_mine_team_level package declares the same name with the same id, so the import
 * decides which one a caller gets.
 */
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
private inline fun AndroidExtensionsBase.getRv_mine_team_detail(): RecyclerView = findViewByIdCached(this, R.id.rv_mine_team_detail, RecyclerView::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Fragment.getRv_mine_team_detail(): RecyclerView = (this as AndroidExtensionsBase).getRv_mine_team_detail()

@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST",
        "USELESS_CAST"
)
public fun Activity.getRv_mine_team_detail(): RecyclerView = (this as AndroidExtensionsBase).getRv_mine_team_detail()

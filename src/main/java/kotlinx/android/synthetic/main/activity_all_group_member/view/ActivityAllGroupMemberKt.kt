/*
 * Gives any View the same five properties as the Activity and Fragment versions. Each getter calls
 * KaceViewUtils.findViewById on the receiver view itself, so no AndroidExtensionsBase host or cast
 * is involved.
 */
package kotlinx.android.synthetic.main.activity_all_group_member.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView

/**
 * An extension property has no backing field, so every read of this getter runs the lookup again.
 */
val View.etSearch: EditText
    get() = KaceViewUtils.findViewById(this, R.id.etSearch, EditText::class.java)

val View.ivClear: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivClear, ImageView::class.java)

val View.nsv: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.nsv, NestedScrollView::class.java)

val View.team_member_grid_view: TeamInfoGridView
    get() = KaceViewUtils.findViewById(this, R.id.team_member_grid_view, TeamInfoGridView::class.java)

val View.rvMember: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rvMember, RecyclerView::class.java)

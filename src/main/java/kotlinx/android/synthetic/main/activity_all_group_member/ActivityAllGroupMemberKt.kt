/*
 * Exposes five views of the all-group-member screen as typed properties on Activity and Fragment.
 * Each view has one private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with the view's R.id and class. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to that getter, so each view's lookup is written in one
 * place.
 */
package kotlinx.android.synthetic.main.activity_all_group_member

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView

/**
 * Private and inline, so this lookup body is copied into both public getters below, and code
 * outside this file sees only the Activity and Fragment forms.
 */
private inline val AndroidExtensionsBase.etSearch: EditText
    get() = findViewByIdCached(this, R.id.etSearch, EditText::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so this property works only on such hosts; every Fragment getter here has the same requirement.
 */
val Activity.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch

val Fragment.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch

private inline val AndroidExtensionsBase.ivClear: ImageView
    get() = findViewByIdCached(this, R.id.ivClear, ImageView::class.java)

val Activity.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear

val Fragment.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear

private inline val AndroidExtensionsBase.nsv: NestedScrollView
    get() = findViewByIdCached(this, R.id.nsv, NestedScrollView::class.java)

val Activity.nsv: NestedScrollView
    get() = (this as AndroidExtensionsBase).nsv

val Fragment.nsv: NestedScrollView
    get() = (this as AndroidExtensionsBase).nsv

private inline val AndroidExtensionsBase.team_member_grid_view: TeamInfoGridView
    get() = findViewByIdCached(this, R.id.team_member_grid_view, TeamInfoGridView::class.java)

val Activity.team_member_grid_view: TeamInfoGridView
    get() = (this as AndroidExtensionsBase).team_member_grid_view

val Fragment.team_member_grid_view: TeamInfoGridView
    get() = (this as AndroidExtensionsBase).team_member_grid_view

private inline val AndroidExtensionsBase.rvMember: RecyclerView
    get() = findViewByIdCached(this, R.id.rvMember, RecyclerView::class.java)

val Activity.rvMember: RecyclerView
    get() = (this as AndroidExtensionsBase).rvMember

val Fragment.rvMember: RecyclerView
    get() = (this as AndroidExtensionsBase).rvMember

/*
 * Gives Activity and Fragment receivers typed access to the views of the group manager list
 * layout: a content row, the add and manager containers, an add label, a member grid and a tips
 * label. Each public property casts its receiver to AndroidExtensionsBase and delegates to a
 * private property of the same name. That private property passes the receiver, the layout id and
 * the expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_group_manager_list

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * Private, so the Activity and Fragment wrappers below are the only way in, and both kinds of
 * receiver share this one lookup path.
 */
private val AndroidExtensionsBase.llContent: LinearLayout get() = findViewByIdCached(this, R.id.llContent, LinearLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only activities built on it may read these properties.
 */
val Activity.llContent: LinearLayout get() = (this as AndroidExtensionsBase).llContent

val Fragment.llContent: LinearLayout get() = (this as AndroidExtensionsBase).llContent

private val AndroidExtensionsBase.flAdd: QMUIRelativeLayout get() = findViewByIdCached(this, R.id.flAdd, QMUIRelativeLayout::class.java)

val Activity.flAdd: QMUIRelativeLayout get() = (this as AndroidExtensionsBase).flAdd

val Fragment.flAdd: QMUIRelativeLayout get() = (this as AndroidExtensionsBase).flAdd

private val AndroidExtensionsBase.tvAdd: TextView get() = findViewByIdCached(this, R.id.tvAdd, TextView::class.java)

val Activity.tvAdd: TextView get() = (this as AndroidExtensionsBase).tvAdd

val Fragment.tvAdd: TextView get() = (this as AndroidExtensionsBase).tvAdd

private val AndroidExtensionsBase.flManager: QMUIRelativeLayout get() = findViewByIdCached(this, R.id.flManager, QMUIRelativeLayout::class.java)

val Activity.flManager: QMUIRelativeLayout get() = (this as AndroidExtensionsBase).flManager

val Fragment.flManager: QMUIRelativeLayout get() = (this as AndroidExtensionsBase).flManager

private val AndroidExtensionsBase.gvMember: TeamInfoGridView get() = findViewByIdCached(this, R.id.gvMember, TeamInfoGridView::class.java)

val Activity.gvMember: TeamInfoGridView get() = (this as AndroidExtensionsBase).gvMember

val Fragment.gvMember: TeamInfoGridView get() = (this as AndroidExtensionsBase).gvMember

private val AndroidExtensionsBase.tvTips: TextView get() = findViewByIdCached(this, R.id.tvTips, TextView::class.java)

val Activity.tvTips: TextView get() = (this as AndroidExtensionsBase).tvTips

val Fragment.tvTips: TextView get() = (this as AndroidExtensionsBase).tvTips

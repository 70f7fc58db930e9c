/*
 * Exposes the views of a group team info screen as typed properties on Activity and Fragment. Each
 * view gets three properties. The public Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and read a private getter of the same name. That private getter passes the
 * receiver, an R.id constant and the expected view class to findViewByIdCached. Both receiver
 * kinds therefore share one lookup path per view, so changing an id or view type means editing
 * only the private getter.
 */
package kotlinx.android.synthetic.main.activity_group_team_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Every read runs this getter again and nothing is stored in this file, so any reuse of a found
 * view rests on findViewByIdCached. The `as` cast is checked only at runtime: an Activity that
 * does not implement AndroidExtensionsBase throws ClassCastException here, not at build time.
 */
public val Activity.team_member_grid_view: TeamInfoGridView
    get() = (this as AndroidExtensionsBase).team_member_grid_view

/**
 * The cast applies to the Fragment itself, not to its host Activity, so the Fragment subclass must
 * implement AndroidExtensionsBase on its own.
 */
public val Fragment.team_member_grid_view: TeamInfoGridView
    get() = (this as AndroidExtensionsBase).team_member_grid_view

/**
 * After the cast the static receiver type is AndroidExtensionsBase, so the name in the public
 * getters resolves to this private extension rather than back to themselves, which would recurse
 * forever. Being private keeps callers on the Activity and Fragment entry points.
 */
private val AndroidExtensionsBase.team_member_grid_view: TeamInfoGridView
    get() = findViewByIdCached(this, R.id.team_member_grid_view, TeamInfoGridView::class.java)

public val Activity.llMore: LinearLayout
    get() = (this as AndroidExtensionsBase).llMore

public val Fragment.llMore: LinearLayout
    get() = (this as AndroidExtensionsBase).llMore

/**
 * The class literal has to agree with the declared property type. If the view's type changes in
 * the layout, both this argument and the property type must change together.
 */
private val AndroidExtensionsBase.llMore: LinearLayout
    get() = findViewByIdCached(this, R.id.llMore, LinearLayout::class.java)

public val Activity.team_name_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).team_name_layout

public val Fragment.team_name_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).team_name_layout

private val AndroidExtensionsBase.team_name_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.team_name_layout, LinearLayout::class.java)

public val Activity.team_name: TextView
    get() = (this as AndroidExtensionsBase).team_name

public val Fragment.team_name: TextView
    get() = (this as AndroidExtensionsBase).team_name

private val AndroidExtensionsBase.team_name: TextView
    get() = findViewByIdCached(this, R.id.team_name, TextView::class.java)

public val Activity.ivTeamNameArrow: ImageView
    get() = (this as AndroidExtensionsBase).ivTeamNameArrow

public val Fragment.ivTeamNameArrow: ImageView
    get() = (this as AndroidExtensionsBase).ivTeamNameArrow

private val AndroidExtensionsBase.ivTeamNameArrow: ImageView
    get() = findViewByIdCached(this, R.id.ivTeamNameArrow, ImageView::class.java)

public val Activity.llTeamIcon: LinearLayout
    get() = (this as AndroidExtensionsBase).llTeamIcon

public val Fragment.llTeamIcon: LinearLayout
    get() = (this as AndroidExtensionsBase).llTeamIcon

private val AndroidExtensionsBase.llTeamIcon: LinearLayout
    get() = findViewByIdCached(this, R.id.llTeamIcon, LinearLayout::class.java)

public val Activity.teamIcon: HeadImageView
    get() = (this as AndroidExtensionsBase).teamIcon

public val Fragment.teamIcon: HeadImageView
    get() = (this as AndroidExtensionsBase).teamIcon

private val AndroidExtensionsBase.teamIcon: HeadImageView
    get() = findViewByIdCached(this, R.id.teamIcon, HeadImageView::class.java)

public val Activity.llQRCode: LinearLayout
    get() = (this as AndroidExtensionsBase).llQRCode

public val Fragment.llQRCode: LinearLayout
    get() = (this as AndroidExtensionsBase).llQRCode

private val AndroidExtensionsBase.llQRCode: LinearLayout
    get() = findViewByIdCached(this, R.id.llQRCode, LinearLayout::class.java)

public val Activity.item_title: TextView
    get() = (this as AndroidExtensionsBase).item_title

public val Fragment.item_title: TextView
    get() = (this as AndroidExtensionsBase).item_title

private val AndroidExtensionsBase.item_title: TextView
    get() = findViewByIdCached(this, R.id.item_title, TextView::class.java)

/**
 * Typed as plain View, so callers get only View members such as visibility and click listeners
 * unless they cast further.
 */
public val Activity.divider: View
    get() = (this as AndroidExtensionsBase).divider

public val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).divider

/**
 * R.id values are shared across the whole app, so any other layout with a view named divider uses
 * this same id. Which view is returned depends on the tree the receiver searches, not on this
 * file's layout name.
 */
private val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached(this, R.id.divider, View::class.java)

public val Activity.cl_team_announcements: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_team_announcements

public val Fragment.cl_team_announcements: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_team_announcements

/**
 * Returned as ConstraintLayout, so callers can apply ConstraintLayout-specific calls to the
 * announcements block without a cast.
 */
private val AndroidExtensionsBase.cl_team_announcements: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_team_announcements, ConstraintLayout::class.java)

public val Activity.item_group_announcements: TextView
    get() = (this as AndroidExtensionsBase).item_group_announcements

public val Fragment.item_group_announcements: TextView
    get() = (this as AndroidExtensionsBase).item_group_announcements

private val AndroidExtensionsBase.item_group_announcements: TextView
    get() = findViewByIdCached(this, R.id.item_group_announcements, TextView::class.java)

public val Activity.tv_group_announcements: TextView
    get() = (this as AndroidExtensionsBase).tv_group_announcements

public val Fragment.tv_group_announcements: TextView
    get() = (this as AndroidExtensionsBase).tv_group_announcements

private val AndroidExtensionsBase.tv_group_announcements: TextView
    get() = findViewByIdCached(this, R.id.tv_group_announcements, TextView::class.java)

public val Activity.ivArrow: ImageView
    get() = (this as AndroidExtensionsBase).ivArrow

public val Fragment.ivArrow: ImageView
    get() = (this as AndroidExtensionsBase).ivArrow

private val AndroidExtensionsBase.ivArrow: ImageView
    get() = findViewByIdCached(this, R.id.ivArrow, ImageView::class.java)

public val Activity.team_manage_layout: View
    get() = (this as AndroidExtensionsBase).team_manage_layout

public val Fragment.team_manage_layout: View
    get() = (this as AndroidExtensionsBase).team_manage_layout

/**
 * Unlike the other *_layout entries, which are LinearLayout, this one is typed only as View, so
 * callers cannot use LinearLayout methods on it without their own cast.
 */
private val AndroidExtensionsBase.team_manage_layout: View
    get() = findViewByIdCached(this, R.id.team_manage_layout, View::class.java)

public val Activity.team_nickname_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).team_nickname_layout

public val Fragment.team_nickname_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).team_nickname_layout

private val AndroidExtensionsBase.team_nickname_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.team_nickname_layout, LinearLayout::class.java)

public val Activity.team_nickname: TextView
    get() = (this as AndroidExtensionsBase).team_nickname

public val Fragment.team_nickname: TextView
    get() = (this as AndroidExtensionsBase).team_nickname

private val AndroidExtensionsBase.team_nickname: TextView
    get() = findViewByIdCached(this, R.id.team_nickname, TextView::class.java)

public val Activity.tvSearchHistory: TextView
    get() = (this as AndroidExtensionsBase).tvSearchHistory

public val Fragment.tvSearchHistory: TextView
    get() = (this as AndroidExtensionsBase).tvSearchHistory

private val AndroidExtensionsBase.tvSearchHistory: TextView
    get() = findViewByIdCached(this, R.id.tvSearchHistory, TextView::class.java)

/**
 * Both switches come back as the uikit SwitchButton rather than a platform Switch, so reading or
 * setting their checked state goes through that class's API.
 */
public val Activity.sb_toTop: SwitchButton
    get() = (this as AndroidExtensionsBase).sb_toTop

public val Fragment.sb_toTop: SwitchButton
    get() = (this as AndroidExtensionsBase).sb_toTop

private val AndroidExtensionsBase.sb_toTop: SwitchButton
    get() = findViewByIdCached(this, R.id.sb_toTop, SwitchButton::class.java)

public val Activity.sb_disturb: SwitchButton
    get() = (this as AndroidExtensionsBase).sb_disturb

public val Fragment.sb_disturb: SwitchButton
    get() = (this as AndroidExtensionsBase).sb_disturb

private val AndroidExtensionsBase.sb_disturb: SwitchButton
    get() = findViewByIdCached(this, R.id.sb_disturb, SwitchButton::class.java)

public val Activity.tvClearHistory: TextView
    get() = (this as AndroidExtensionsBase).tvClearHistory

public val Fragment.tvClearHistory: TextView
    get() = (this as AndroidExtensionsBase).tvClearHistory

private val AndroidExtensionsBase.tvClearHistory: TextView
    get() = findViewByIdCached(this, R.id.tvClearHistory, TextView::class.java)

/**
 * Returned as QMUIRoundButton, giving callers that widget's rounded-button API without a cast.
 */
public val Activity.btnOperate: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnOperate

public val Fragment.btnOperate: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnOperate

private val AndroidExtensionsBase.btnOperate: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btnOperate, QMUIRoundButton::class.java)

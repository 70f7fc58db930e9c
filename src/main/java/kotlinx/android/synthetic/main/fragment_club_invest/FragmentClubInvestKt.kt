/*
 * Exposes each view of one screen layout as a read-only property on both Activity and Fragment, so
 * screen code can write, for example, fragment.etCount instead of looking the view up itself.
 * Every view follows the same three-part pattern. A private inline extension on
 * AndroidExtensionsBase passes the R.id constant and a Java class to findViewByIdCached. Two
 * public extensions then cast their Activity or Fragment receiver to AndroidExtensionsBase and
 * read that private property. No state is held in this file, and the only precondition is that the
 * receiver implements AndroidExtensionsBase before any property is read.
 */
package kotlinx.android.synthetic.main.fragment_club_invest

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Because this getter is private and inline, its body, the call with R.id.scroll_club_invert and
 * NestedScrollView::class.java, is copied into each public getter that reads it. The lookup is
 * therefore written once per view yet adds no extra call. The id and the class are passed side by
 * side, so if the widget's type changes in the layout, both must be edited together.
 */
private inline val AndroidExtensionsBase.scroll_club_invert
    get() = findViewByIdCached(this, R.id.scroll_club_invert, NestedScrollView::class.java)

/**
 * The unchecked cast throws ClassCastException on the first read if this Activity does not
 * implement AndroidExtensionsBase. There is no fallback path.
 */
val Activity.scroll_club_invert
    get() = (this as AndroidExtensionsBase).scroll_club_invert

/**
 * The same cast rule holds for fragments: a Fragment that is not an AndroidExtensionsBase fails
 * here instead of yielding null.
 */
val Fragment.scroll_club_invert
    get() = (this as AndroidExtensionsBase).scroll_club_invert

private inline val AndroidExtensionsBase.tv_club_name
    get() = findViewByIdCached(this, R.id.tv_club_name, TextView::class.java)

val Activity.tv_club_name
    get() = (this as AndroidExtensionsBase).tv_club_name

val Fragment.tv_club_name
    get() = (this as AndroidExtensionsBase).tv_club_name

private inline val AndroidExtensionsBase.tip5
    get() = findViewByIdCached(this, R.id.tip5, TextView::class.java)

val Activity.tip5
    get() = (this as AndroidExtensionsBase).tip5

val Fragment.tip5
    get() = (this as AndroidExtensionsBase).tip5

private inline val AndroidExtensionsBase.tv_1
    get() = findViewByIdCached(this, R.id.tv_1, TextView::class.java)

val Activity.tv_1
    get() = (this as AndroidExtensionsBase).tv_1

val Fragment.tv_1
    get() = (this as AndroidExtensionsBase).tv_1

private inline val AndroidExtensionsBase.ll1
    get() = findViewByIdCached(this, R.id.ll1, LinearLayout::class.java)

val Activity.ll1
    get() = (this as AndroidExtensionsBase).ll1

val Fragment.ll1
    get() = (this as AndroidExtensionsBase).ll1

/**
 * The lookup asks for QMUIRelativeLayout rather than a plain RelativeLayout, so the class argument
 * here must stay in step with the QMUI container declared in the layout.
 */
private inline val AndroidExtensionsBase.rl_world_cup_invert_left
    get() = findViewByIdCached(this, R.id.rl_world_cup_invert_left, QMUIRelativeLayout::class.java)

val Activity.rl_world_cup_invert_left
    get() = (this as AndroidExtensionsBase).rl_world_cup_invert_left

val Fragment.rl_world_cup_invert_left
    get() = (this as AndroidExtensionsBase).rl_world_cup_invert_left

/**
 * The left and right check boxes each have their own id and accessors. Nothing here links their
 * checked states, so any one-of-two behaviour has to be enforced by the screen code that reads
 * them.
 */
private inline val AndroidExtensionsBase.cb_world_cup_invert_left
    get() = findViewByIdCached(this, R.id.cb_world_cup_invert_left, CheckBox::class.java)

val Activity.cb_world_cup_invert_left
    get() = (this as AndroidExtensionsBase).cb_world_cup_invert_left

val Fragment.cb_world_cup_invert_left
    get() = (this as AndroidExtensionsBase).cb_world_cup_invert_left

private inline val AndroidExtensionsBase.rl_world_cup_invert_right
    get() = findViewByIdCached(this, R.id.rl_world_cup_invert_right, QMUIRelativeLayout::class.java)

val Activity.rl_world_cup_invert_right
    get() = (this as AndroidExtensionsBase).rl_world_cup_invert_right

val Fragment.rl_world_cup_invert_right
    get() = (this as AndroidExtensionsBase).rl_world_cup_invert_right

private inline val AndroidExtensionsBase.cb_world_cup_invert_right
    get() = findViewByIdCached(this, R.id.cb_world_cup_invert_right, CheckBox::class.java)

val Activity.cb_world_cup_invert_right
    get() = (this as AndroidExtensionsBase).cb_world_cup_invert_right

val Fragment.cb_world_cup_invert_right
    get() = (this as AndroidExtensionsBase).cb_world_cup_invert_right

private inline val AndroidExtensionsBase.tip1
    get() = findViewByIdCached(this, R.id.tip1, TextView::class.java)

val Activity.tip1
    get() = (this as AndroidExtensionsBase).tip1

val Fragment.tip1
    get() = (this as AndroidExtensionsBase).tip1

private inline val AndroidExtensionsBase.count
    get() = findViewByIdCached(this, R.id.count, TextView::class.java)

val Activity.count
    get() = (this as AndroidExtensionsBase).count

val Fragment.count
    get() = (this as AndroidExtensionsBase).count

/**
 * The qcl_etCount container and the etCount field are fetched separately, each by its own id.
 * Styling the frame and reading the text therefore go through different properties.
 */
private inline val AndroidExtensionsBase.qcl_etCount
    get() = findViewByIdCached(this, R.id.qcl_etCount, QMUIConstraintLayout::class.java)

val Activity.qcl_etCount
    get() = (this as AndroidExtensionsBase).qcl_etCount

val Fragment.qcl_etCount
    get() = (this as AndroidExtensionsBase).qcl_etCount

/**
 * This property yields an EditText, so the typed amount comes back as text. No parsing or range
 * check happens in this file.
 */
private inline val AndroidExtensionsBase.etCount
    get() = findViewByIdCached(this, R.id.etCount, EditText::class.java)

val Activity.etCount
    get() = (this as AndroidExtensionsBase).etCount

val Fragment.etCount
    get() = (this as AndroidExtensionsBase).etCount

private inline val AndroidExtensionsBase.tv_cny
    get() = findViewByIdCached(this, R.id.tv_cny, TextView::class.java)

val Activity.tv_cny
    get() = (this as AndroidExtensionsBase).tv_cny

val Fragment.tv_cny
    get() = (this as AndroidExtensionsBase).tv_cny

/**
 * This view is looked up with the base View class, so only View methods such as visibility changes
 * are available without a further cast.
 */
private inline val AndroidExtensionsBase.view_xian
    get() = findViewByIdCached(this, R.id.view_xian, View::class.java)

val Activity.view_xian
    get() = (this as AndroidExtensionsBase).view_xian

val Fragment.view_xian
    get() = (this as AndroidExtensionsBase).view_xian

private inline val AndroidExtensionsBase.tv_club_invert_all
    get() = findViewByIdCached(this, R.id.tv_club_invert_all, TextView::class.java)

val Activity.tv_club_invert_all
    get() = (this as AndroidExtensionsBase).tv_club_invert_all

val Fragment.tv_club_invert_all
    get() = (this as AndroidExtensionsBase).tv_club_invert_all

private inline val AndroidExtensionsBase.tv_club_can_recharge_money
    get() = findViewByIdCached(this, R.id.tv_club_can_recharge_money, TextView::class.java)

val Activity.tv_club_can_recharge_money
    get() = (this as AndroidExtensionsBase).tv_club_can_recharge_money

val Fragment.tv_club_can_recharge_money
    get() = (this as AndroidExtensionsBase).tv_club_can_recharge_money

private inline val AndroidExtensionsBase.rl_platform
    get() = findViewByIdCached(this, R.id.rl_platform, QMUIRelativeLayout::class.java)

val Activity.rl_platform
    get() = (this as AndroidExtensionsBase).rl_platform

val Fragment.rl_platform
    get() = (this as AndroidExtensionsBase).rl_platform

private inline val AndroidExtensionsBase.view
    get() = findViewByIdCached(this, R.id.view, TextView::class.java)

val Activity.view
    get() = (this as AndroidExtensionsBase).view

val Fragment.view
    get() = (this as AndroidExtensionsBase).view

private inline val AndroidExtensionsBase.tv_pt
    get() = findViewByIdCached(this, R.id.tv_pt, TextView::class.java)

val Activity.tv_pt
    get() = (this as AndroidExtensionsBase).tv_pt

val Fragment.tv_pt
    get() = (this as AndroidExtensionsBase).tv_pt

/**
 * Naming is mixed in this file, with camelCase like rlInvertWay beside snake_case like
 * tv_invert_way_type. Each getter names its R.id constant explicitly, so renaming an id in the
 * layout breaks compilation here until the reference is updated. The property name itself is
 * independent of the id.
 */
private inline val AndroidExtensionsBase.rlInvertWay
    get() = findViewByIdCached(this, R.id.rlInvertWay, QMUIRelativeLayout::class.java)

val Activity.rlInvertWay
    get() = (this as AndroidExtensionsBase).rlInvertWay

val Fragment.rlInvertWay
    get() = (this as AndroidExtensionsBase).rlInvertWay

private inline val AndroidExtensionsBase.tv_invert_way_type
    get() = findViewByIdCached(this, R.id.tv_invert_way_type, TextView::class.java)

val Activity.tv_invert_way_type
    get() = (this as AndroidExtensionsBase).tv_invert_way_type

val Fragment.tv_invert_way_type
    get() = (this as AndroidExtensionsBase).tv_invert_way_type

private inline val AndroidExtensionsBase.tip2
    get() = findViewByIdCached(this, R.id.tip2, TextView::class.java)

val Activity.tip2
    get() = (this as AndroidExtensionsBase).tip2

val Fragment.tip2
    get() = (this as AndroidExtensionsBase).tip2

private inline val AndroidExtensionsBase.remark
    get() = findViewByIdCached(this, R.id.remark, TextView::class.java)

val Activity.remark
    get() = (this as AndroidExtensionsBase).remark

val Fragment.remark
    get() = (this as AndroidExtensionsBase).remark

/**
 * This is a QMUI frame container kept apart from the etRemark field. Its class argument has to
 * match a QMUIFrameLayout, just as the other QMUI containers match theirs.
 */
private inline val AndroidExtensionsBase.qfl_remark
    get() = findViewByIdCached(this, R.id.qfl_remark, QMUIFrameLayout::class.java)

val Activity.qfl_remark
    get() = (this as AndroidExtensionsBase).qfl_remark

val Fragment.qfl_remark
    get() = (this as AndroidExtensionsBase).qfl_remark

/**
 * This is the second EditText on the screen. Like etCount, it calls findViewByIdCached on every
 * read of the property, since the getter stores nothing itself.
 */
private inline val AndroidExtensionsBase.etRemark
    get() = findViewByIdCached(this, R.id.etRemark, EditText::class.java)

val Activity.etRemark
    get() = (this as AndroidExtensionsBase).etRemark

val Fragment.etRemark
    get() = (this as AndroidExtensionsBase).etRemark

/**
 * The confirm button is a QMUIRoundButton. Attaching its click handler and reading etCount and
 * etRemark on tap happen outside this file, in the Activity or Fragment that uses these
 * properties.
 */
private inline val AndroidExtensionsBase.btnConfirm
    get() = findViewByIdCached(this, R.id.btnConfirm, QMUIRoundButton::class.java)

val Activity.btnConfirm
    get() = (this as AndroidExtensionsBase).btnConfirm

val Fragment.btnConfirm
    get() = (this as AndroidExtensionsBase).btnConfirm

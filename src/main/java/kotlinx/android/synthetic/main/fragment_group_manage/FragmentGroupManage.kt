/*
 * Exposes eight views of the group management layout as properties on Activity and Fragment. Each
 * view gets one private AndroidExtensionsBase property, which calls findViewByIdCached with the
 * view's R.id and expected class. It also gets two public properties that cast the receiver and
 * delegate to that private one. No state is kept here, and the receiver must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_group_manage

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.layout.QMUILinearLayout

private val AndroidExtensionsBase.tvTransfer: TextView
    get() = findViewByIdCached(this, R.id.tvTransfer, TextView::class.java)

val Activity.tvTransfer: TextView
    get() = (this as AndroidExtensionsBase).tvTransfer

val Fragment.tvTransfer: TextView
    get() = (this as AndroidExtensionsBase).tvTransfer

/**
 * first_line is requested as a plain View, so callers get no widget-specific API from it.
 */
private val AndroidExtensionsBase.first_line: View
    get() = findViewByIdCached(this, R.id.first_line, View::class.java)

val Activity.first_line: View
    get() = (this as AndroidExtensionsBase).first_line

val Fragment.first_line: View
    get() = (this as AndroidExtensionsBase).first_line

private val AndroidExtensionsBase.tvManage: TextView
    get() = findViewByIdCached(this, R.id.tvManage, TextView::class.java)

val Activity.tvManage: TextView
    get() = (this as AndroidExtensionsBase).tvManage

val Fragment.tvManage: TextView
    get() = (this as AndroidExtensionsBase).tvManage

/**
 * llMute and sbMute are separate lookups. Reading the switch never goes through this row
 * container.
 */
private val AndroidExtensionsBase.llMute: LinearLayout
    get() = findViewByIdCached(this, R.id.llMute, LinearLayout::class.java)

val Activity.llMute: LinearLayout
    get() = (this as AndroidExtensionsBase).llMute

val Fragment.llMute: LinearLayout
    get() = (this as AndroidExtensionsBase).llMute

/**
 * The class argument is the uikit SwitchButton, so the element under R.id.sbMute is expected to be
 * that type.
 */
private val AndroidExtensionsBase.sbMute: SwitchButton
    get() = findViewByIdCached(this, R.id.sbMute, SwitchButton::class.java)

val Activity.sbMute: SwitchButton
    get() = (this as AndroidExtensionsBase).sbMute

val Fragment.sbMute: SwitchButton
    get() = (this as AndroidExtensionsBase).sbMute

private val AndroidExtensionsBase.teamInvite: TextView
    get() = findViewByIdCached(this, R.id.teamInvite, TextView::class.java)

val Activity.teamInvite: TextView
    get() = (this as AndroidExtensionsBase).teamInvite

val Fragment.teamInvite: TextView
    get() = (this as AndroidExtensionsBase).teamInvite

/**
 * This view is typed as QMUILinearLayout rather than LinearLayout, so callers can use that
 * library's layout methods without a further cast.
 */
private val AndroidExtensionsBase.llInvite: QMUILinearLayout
    get() = findViewByIdCached(this, R.id.llInvite, QMUILinearLayout::class.java)

val Activity.llInvite: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).llInvite

val Fragment.llInvite: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).llInvite

private val AndroidExtensionsBase.sbInvite: SwitchButton
    get() = findViewByIdCached(this, R.id.sbInvite, SwitchButton::class.java)

val Activity.sbInvite: SwitchButton
    get() = (this as AndroidExtensionsBase).sbInvite

/**
 * Adding another view means repeating this trio of one private lookup and two casting accessors,
 * each with its own R.id and class.
 */
val Fragment.sbInvite: SwitchButton
    get() = (this as AndroidExtensionsBase).sbInvite

/*
 * Exposes the views of a send-red-packet layout as typed extension properties on both Fragment and
 * Activity. Each view has a private inline getter on AndroidExtensionsBase that passes the
 * receiver, a resource id and the expected class to findViewByIdCached. It also has two public
 * getters that cast the Fragment or Activity to AndroidExtensionsBase and forward to that private
 * getter. The cast is only checked at runtime, so reading any of these properties from a host that
 * does not implement AndroidExtensionsBase throws ClassCastException. Every read goes back through
 * findViewByIdCached rather than a field held in this file.
 */
package kotlinx.android.synthetic.main.fragment_send_red_packet

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import butterknife.R

import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// The title id comes from the butterknife resources, all other ids from the app's own R.
private inline val AndroidExtensionsBase.title: View get() =
    findViewByIdCached(this, R.id.title, View::class.java)

/**
 * The `as` cast throws ClassCastException when the Fragment does not implement
 * AndroidExtensionsBase. The property type is non-null View, so callers get no null check from
 * this getter.
 */
public val Fragment.title: View get() = (this as AndroidExtensionsBase).title

/**
 * The Activity and Fragment getters share the one private getter, so changing the id or class
 * there changes both.
 */
public val Activity.title: View get() = (this as AndroidExtensionsBase).title

/**
 * From here on, every id is read from com.fenlara.goweb3.R. Adding a view means adding a private
 * getter plus the Fragment and Activity forwarders, following this pattern.
 */
private inline val AndroidExtensionsBase.qrl_tip: QMUIRelativeLayout get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_tip, QMUIRelativeLayout::class.java)

public val Fragment.qrl_tip: QMUIRelativeLayout get() = (this as AndroidExtensionsBase).qrl_tip

public val Activity.qrl_tip: QMUIRelativeLayout get() = (this as AndroidExtensionsBase).qrl_tip

/**
 * The class passed to findViewByIdCached matches the declared property type, so the two must
 * change together.
 */
private inline val AndroidExtensionsBase.tip: TextView get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.tip, TextView::class.java)

/**
 * Same cast as the other Fragment getters; a failing cast surfaces here, not at compile time.
 */
public val Fragment.tip: TextView get() = (this as AndroidExtensionsBase).tip

public val Activity.tip: TextView get() = (this as AndroidExtensionsBase).tip

private inline val AndroidExtensionsBase.tvType: TextView get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.tvType, TextView::class.java)

public val Fragment.tvType: TextView get() = (this as AndroidExtensionsBase).tvType

public val Activity.tvType: TextView get() = (this as AndroidExtensionsBase).tvType

/**
 * QMUIConstraintLayout is the declared type, so callers can use its QMUI layout methods without a
 * further cast.
 */
private inline val AndroidExtensionsBase.viewAmount: QMUIConstraintLayout get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.viewAmount, QMUIConstraintLayout::class.java)

/**
 * The getter body is wrapped onto its own line only for length; it does the same as the one-line
 * forwarders.
 */
public val Fragment.viewAmount: QMUIConstraintLayout get() =
    (this as AndroidExtensionsBase).viewAmount

public val Activity.viewAmount: QMUIConstraintLayout get() =
    (this as AndroidExtensionsBase).viewAmount

/**
 * The name is used as it stands, but the property is typed and looked up as TextView. Any change
 * to that type must also change the class argument.
 */
private inline val AndroidExtensionsBase.ivLuck: TextView get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.ivLuck, TextView::class.java)

public val Fragment.ivLuck: TextView get() = (this as AndroidExtensionsBase).ivLuck

public val Activity.ivLuck: TextView get() = (this as AndroidExtensionsBase).ivLuck

private inline val AndroidExtensionsBase.amount: TextView get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.amount, TextView::class.java)

public val Fragment.amount: TextView get() = (this as AndroidExtensionsBase).amount

public val Activity.amount: TextView get() = (this as AndroidExtensionsBase).amount

/**
 * Typed as EditText, so callers can read and edit the entered text directly.
 */
private inline val AndroidExtensionsBase.etAmount: EditText get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.etAmount, EditText::class.java)

public val Fragment.etAmount: EditText get() = (this as AndroidExtensionsBase).etAmount

public val Activity.etAmount: EditText get() = (this as AndroidExtensionsBase).etAmount

private inline val AndroidExtensionsBase.viewCount: QMUIConstraintLayout get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.viewCount, QMUIConstraintLayout::class.java)

public val Fragment.viewCount: QMUIConstraintLayout get() =
    (this as AndroidExtensionsBase).viewCount

public val Activity.viewCount: QMUIConstraintLayout get() =
    (this as AndroidExtensionsBase).viewCount

private inline val AndroidExtensionsBase.count: TextView get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.count, TextView::class.java)

public val Fragment.count: TextView get() = (this as AndroidExtensionsBase).count

public val Activity.count: TextView get() = (this as AndroidExtensionsBase).count

/**
 * Same EditText lookup as etAmount, only with its own id.
 */
private inline val AndroidExtensionsBase.etCount: EditText get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.etCount, EditText::class.java)

public val Fragment.etCount: EditText get() = (this as AndroidExtensionsBase).etCount

public val Activity.etCount: EditText get() = (this as AndroidExtensionsBase).etCount

private inline val AndroidExtensionsBase.unit: TextView get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.unit, TextView::class.java)

public val Fragment.unit: TextView get() = (this as AndroidExtensionsBase).unit

public val Activity.unit: TextView get() = (this as AndroidExtensionsBase).unit

private inline val AndroidExtensionsBase.tvMemberCount: TextView get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.tvMemberCount, TextView::class.java)

public val Fragment.tvMemberCount: TextView get() = (this as AndroidExtensionsBase).tvMemberCount

public val Activity.tvMemberCount: TextView get() = (this as AndroidExtensionsBase).tvMemberCount

/**
 * This is a ConstraintLayout Group, so setting its visibility applies to every view the group
 * references in the layout.
 */
private inline val AndroidExtensionsBase.groupTeam: Group get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.groupTeam, Group::class.java)

public val Fragment.groupTeam: Group get() = (this as AndroidExtensionsBase).groupTeam

public val Activity.groupTeam: Group get() = (this as AndroidExtensionsBase).groupTeam

/**
 * A QMUIFrameLayout with its own id, looked up apart from the EditText etContent.
 */
private inline val AndroidExtensionsBase.qfl_etContent: QMUIFrameLayout get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.qfl_etContent, QMUIFrameLayout::class.java)

public val Fragment.qfl_etContent: QMUIFrameLayout get() =
    (this as AndroidExtensionsBase).qfl_etContent

public val Activity.qfl_etContent: QMUIFrameLayout get() =
    (this as AndroidExtensionsBase).qfl_etContent

private inline val AndroidExtensionsBase.etContent: EditText get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.etContent, EditText::class.java)

public val Fragment.etContent: EditText get() = (this as AndroidExtensionsBase).etContent

public val Activity.etContent: EditText get() = (this as AndroidExtensionsBase).etContent

/**
 * A plain ConstraintLayout, not the QMUI variant used for viewAmount and viewCount. The class
 * argument follows that difference.
 */
private inline val AndroidExtensionsBase.clAmount: ConstraintLayout get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.clAmount, ConstraintLayout::class.java)

public val Fragment.clAmount: ConstraintLayout get() = (this as AndroidExtensionsBase).clAmount

public val Activity.clAmount: ConstraintLayout get() = (this as AndroidExtensionsBase).clAmount

private inline val AndroidExtensionsBase.tvAmount: TextView get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.tvAmount, TextView::class.java)

public val Fragment.tvAmount: TextView get() = (this as AndroidExtensionsBase).tvAmount

public val Activity.tvAmount: TextView get() = (this as AndroidExtensionsBase).tvAmount

/**
 * Typed as QMUIRoundButton, so click listeners and button styling need no extra cast.
 */
private inline val AndroidExtensionsBase.btnSend: QMUIRoundButton get() =
    findViewByIdCached(this, com.fenlara.goweb3.R.id.btnSend, QMUIRoundButton::class.java)

public val Fragment.btnSend: QMUIRoundButton get() = (this as AndroidExtensionsBase).btnSend

/**
 * Like every Activity forwarder here, this casts on each read. The cast costs little, but it fails
 * on a host without AndroidExtensionsBase.
 */
public val Activity.btnSend: QMUIRoundButton get() = (this as AndroidExtensionsBase).btnSend

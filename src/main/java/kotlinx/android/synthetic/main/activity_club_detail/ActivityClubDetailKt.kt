/*
 * Gives Activity and Fragment code typed access to eleven views of the activity_club_detail
 * layout, all with ids from the imported com.fenlara.goweb3.R. For each view, a private inline
 * getter on AndroidExtensionsBase calls findViewByIdCached with the receiver, the id and the
 * expected class. Public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and read that getter. A read therefore needs a receiver that implements
 * AndroidExtensionsBase, and it comes back typed as declared.
 */
package kotlinx.android.synthetic.main.activity_club_detail

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Typed as plain View and looked up with View::class.java, so callers get only View members unless
 * they cast the result themselves.
 */
private val AndroidExtensionsBase.title_top: View
    inline get() = findViewByIdCached(this@title_top, R.id.title_top, View::class.java)

/**
 * Usable only on Activities that implement AndroidExtensionsBase; any other Activity throws
 * ClassCastException at this cast.
 */
public val Activity.title_top: View
    get() = (this as AndroidExtensionsBase).title_top

/**
 * Reads through the Fragment object itself, not its host Activity, so the Fragment must implement
 * AndroidExtensionsBase.
 */
public val Fragment.title_top: View
    get() = (this as AndroidExtensionsBase).title_top

/**
 * The class argument decides the returned type, here ConstraintLayout, and must match the property
 * type declared above it.
 */
private val AndroidExtensionsBase.clTop: ConstraintLayout
    inline get() = findViewByIdCached(this@clTop, R.id.clTop, ConstraintLayout::class.java)

public val Activity.clTop: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clTop

public val Fragment.clTop: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clTop

private val AndroidExtensionsBase.tvClub: TextView
    inline get() = findViewByIdCached(this@tvClub, R.id.tvClub, TextView::class.java)

public val Activity.tvClub: TextView
    get() = (this as AndroidExtensionsBase).tvClub

public val Fragment.tvClub: TextView
    get() = (this as AndroidExtensionsBase).tvClub

private val AndroidExtensionsBase.tvClubId: TextView
    inline get() = findViewByIdCached(this@tvClubId, R.id.tvClubId, TextView::class.java)

public val Activity.tvClubId: TextView
    get() = (this as AndroidExtensionsBase).tvClubId

public val Fragment.tvClubId: TextView
    get() = (this as AndroidExtensionsBase).tvClubId

private val AndroidExtensionsBase.tvIntroduction: TextView
    inline get() = findViewByIdCached(this@tvIntroduction, R.id.tvIntroduction, TextView::class.java)

public val Activity.tvIntroduction: TextView
    get() = (this as AndroidExtensionsBase).tvIntroduction

public val Fragment.tvIntroduction: TextView
    get() = (this as AndroidExtensionsBase).tvIntroduction

/**
 * QMUIRadiusImageView::class.java and the declared type name the same class; keep them in step
 * when the layout changes this view.
 */
private val AndroidExtensionsBase.ivClub: QMUIRadiusImageView
    inline get() = findViewByIdCached(this@ivClub, R.id.ivClub, QMUIRadiusImageView::class.java)

public val Activity.ivClub: QMUIRadiusImageView
    get() = (this as AndroidExtensionsBase).ivClub

public val Fragment.ivClub: QMUIRadiusImageView
    get() = (this as AndroidExtensionsBase).ivClub

/**
 * line and member are short, common names. As extensions on Activity and Fragment, they appear on
 * every such receiver wherever this package is imported, even on ones that would fail the cast.
 */
private val AndroidExtensionsBase.line: View
    inline get() = findViewByIdCached(this@line, R.id.line, View::class.java)

public val Activity.line: View
    get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
    get() = (this as AndroidExtensionsBase).line

private val AndroidExtensionsBase.member: TextView
    inline get() = findViewByIdCached(this@member, R.id.member, TextView::class.java)

public val Activity.member: TextView
    get() = (this as AndroidExtensionsBase).member

public val Fragment.member: TextView
    get() = (this as AndroidExtensionsBase).member

private val AndroidExtensionsBase.tvMemberCount: TextView
    inline get() = findViewByIdCached(this@tvMemberCount, R.id.tvMemberCount, TextView::class.java)

public val Activity.tvMemberCount: TextView
    get() = (this as AndroidExtensionsBase).tvMemberCount

public val Fragment.tvMemberCount: TextView
    get() = (this as AndroidExtensionsBase).tvMemberCount

/**
 * Returns the RecyclerView as found; nothing in this file sets its adapter or layout manager.
 */
private val AndroidExtensionsBase.rvMember: RecyclerView
    inline get() = findViewByIdCached(this@rvMember, R.id.rvMember, RecyclerView::class.java)

public val Activity.rvMember: RecyclerView
    get() = (this as AndroidExtensionsBase).rvMember

public val Fragment.rvMember: RecyclerView
    get() = (this as AndroidExtensionsBase).rvMember

private val AndroidExtensionsBase.btnJoin: QMUIRoundButton
    inline get() = findViewByIdCached(this@btnJoin, R.id.btnJoin, QMUIRoundButton::class.java)

public val Activity.btnJoin: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnJoin

/**
 * As with every getter in this file, each read calls the private getter again, and nothing here
 * stores the returned view.
 */
public val Fragment.btnJoin: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnJoin

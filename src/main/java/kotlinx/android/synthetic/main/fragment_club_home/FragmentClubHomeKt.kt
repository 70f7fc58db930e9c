/*
 * Supplies the club home screen's header and member-list views to Activity and Fragment receivers.
 * Every view follows one pattern: a private AndroidExtensionsBase getter calls findViewByIdCached
 * with an id and class. Public Activity and Fragment getters then cast their receiver to
 * AndroidExtensionsBase and forward to that getter, and the cast throws ClassCastException when
 * the receiver lacks that type. In every entry, the class passed to the lookup is the same as the
 * property's declared type.
 */
package kotlinx.android.synthetic.main.fragment_club_home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import butterknife.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * title takes its id from the imported butterknife.R; the remaining properties qualify
 * com.fenlara.goweb3.R explicitly because the short name R is bound to that import.
 */
private val AndroidExtensionsBase.title: View
  get() = findViewByIdCached(this, R.id.title, View::class.java)

public val Activity.title: View
  get() = (this as AndroidExtensionsBase).title

/**
 * title is typed as plain View, so callers must cast it to use anything beyond the View API.
 */
public val Fragment.title: View
  get() = (this as AndroidExtensionsBase).title

private val AndroidExtensionsBase.clTop: ConstraintLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.clTop, ConstraintLayout::class.java)

public val Activity.clTop: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clTop

public val Fragment.clTop: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clTop

private val AndroidExtensionsBase.tvClub: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvClub, TextView::class.java)

public val Activity.tvClub: TextView
  get() = (this as AndroidExtensionsBase).tvClub

public val Fragment.tvClub: TextView
  get() = (this as AndroidExtensionsBase).tvClub

/**
 * tvClub and tvClubId are distinct ids, and each has its own cached lookup.
 */
private val AndroidExtensionsBase.tvClubId: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvClubId, TextView::class.java)

public val Activity.tvClubId: TextView
  get() = (this as AndroidExtensionsBase).tvClubId

public val Fragment.tvClubId: TextView
  get() = (this as AndroidExtensionsBase).tvClubId

private val AndroidExtensionsBase.tvIntroduction: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvIntroduction, TextView::class.java)

public val Activity.tvIntroduction: TextView
  get() = (this as AndroidExtensionsBase).tvIntroduction

public val Fragment.tvIntroduction: TextView
  get() = (this as AndroidExtensionsBase).tvIntroduction

/**
 * ivClub is typed as QMUIRadiusImageView, so callers get that class's API without casting.
 */
private val AndroidExtensionsBase.ivClub: QMUIRadiusImageView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivClub, QMUIRadiusImageView::class.java)

public val Activity.ivClub: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).ivClub

public val Fragment.ivClub: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).ivClub

/**
 * tvInvest and tvPromote follow the same TextView pattern as the other header texts.
 */
private val AndroidExtensionsBase.tvInvest: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvInvest, TextView::class.java)

public val Activity.tvInvest: TextView
  get() = (this as AndroidExtensionsBase).tvInvest

public val Fragment.tvInvest: TextView
  get() = (this as AndroidExtensionsBase).tvInvest

private val AndroidExtensionsBase.tvPromote: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPromote, TextView::class.java)

public val Activity.tvPromote: TextView
  get() = (this as AndroidExtensionsBase).tvPromote

public val Fragment.tvPromote: TextView
  get() = (this as AndroidExtensionsBase).tvPromote

/**
 * line is declared as plain View, which matches the class passed to its lookup.
 */
private val AndroidExtensionsBase.line: View
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.line, View::class.java)

public val Activity.line: View
  get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
  get() = (this as AndroidExtensionsBase).line

/**
 * member and tvMemberCount are both TextViews but have separate ids, so each is looked up on its
 * own.
 */
private val AndroidExtensionsBase.member: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.member, TextView::class.java)

public val Activity.member: TextView
  get() = (this as AndroidExtensionsBase).member

public val Fragment.member: TextView
  get() = (this as AndroidExtensionsBase).member

private val AndroidExtensionsBase.tvMemberCount: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvMemberCount, TextView::class.java)

public val Activity.tvMemberCount: TextView
  get() = (this as AndroidExtensionsBase).tvMemberCount

public val Fragment.tvMemberCount: TextView
  get() = (this as AndroidExtensionsBase).tvMemberCount

/**
 * RecyclerView is not imported in this file, so the declared type and the class argument both
 * spell out the fully qualified androidx name.
 */
private val AndroidExtensionsBase.rvMember: androidx.recyclerview.widget.RecyclerView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvMember, androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * The Activity and Fragment forms of rvMember share the private getter above.
 */
public val Activity.rvMember: androidx.recyclerview.widget.RecyclerView
  get() = (this as AndroidExtensionsBase).rvMember

public val Fragment.rvMember: androidx.recyclerview.widget.RecyclerView
  get() = (this as AndroidExtensionsBase).rvMember

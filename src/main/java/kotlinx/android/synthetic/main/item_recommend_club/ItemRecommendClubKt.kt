/*
 * Gives Activity and Fragment typed access to the six views under ivClub, tvClub, tvClubId,
 * tvMemberCount, tvIntroduction and btnJoin. Each view has a private getter on
 * AndroidExtensionsBase that resolves its id through findViewByIdCached. Public Activity and
 * Fragment getters cast their receiver and forward to that private getter. The class argument in
 * each lookup fixes the property's type.
 */
package kotlinx.android.synthetic.main.item_recommend_club

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Only this private getter performs the lookup, and the two public getters below reach it solely
 * through the cast.
 */
private val AndroidExtensionsBase.ivClub: QMUIRadiusImageView
  get() = findViewByIdCached(this, R.id.ivClub, QMUIRadiusImageView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase, so
 * the host class must implement it before any property here is read.
 */
public val Activity.ivClub: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).ivClub

/**
 * The Fragment itself must implement AndroidExtensionsBase, because the cast is applied to the
 * Fragment and not to its Activity.
 */
public val Fragment.ivClub: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).ivClub

private val AndroidExtensionsBase.tvClub: TextView
  get() = findViewByIdCached(this, R.id.tvClub, TextView::class.java)

public val Activity.tvClub: TextView
  get() = (this as AndroidExtensionsBase).tvClub

public val Fragment.tvClub: TextView
  get() = (this as AndroidExtensionsBase).tvClub

private val AndroidExtensionsBase.tvClubId: TextView
  get() = findViewByIdCached(this, R.id.tvClubId, TextView::class.java)

public val Activity.tvClubId: TextView
  get() = (this as AndroidExtensionsBase).tvClubId

public val Fragment.tvClubId: TextView
  get() = (this as AndroidExtensionsBase).tvClubId

private val AndroidExtensionsBase.tvMemberCount: TextView
  get() = findViewByIdCached(this, R.id.tvMemberCount, TextView::class.java)

public val Activity.tvMemberCount: TextView
  get() = (this as AndroidExtensionsBase).tvMemberCount

public val Fragment.tvMemberCount: TextView
  get() = (this as AndroidExtensionsBase).tvMemberCount

private val AndroidExtensionsBase.tvIntroduction: TextView
  get() = findViewByIdCached(this, R.id.tvIntroduction, TextView::class.java)

public val Activity.tvIntroduction: TextView
  get() = (this as AndroidExtensionsBase).tvIntroduction

public val Fragment.tvIntroduction: TextView
  get() = (this as AndroidExtensionsBase).tvIntroduction

/**
 * Typed as QMUIRoundButton, so callers use that class's API without casting.
 */
private val AndroidExtensionsBase.btnJoin: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.btnJoin, QMUIRoundButton::class.java)

public val Activity.btnJoin: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnJoin

public val Fragment.btnJoin: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnJoin

/*
 * Reads each view of its layout in two steps. A private inline getter on AndroidExtensionsBase
 * makes the findViewByIdCached call with an id and a class. A public Activity getter and a public
 * Fragment getter cast the owner and delegate to it. Because the private getter is inline, its
 * body is copied into each public getter, so both receivers make the same call with the same id
 * and class. Because it is private, code outside this file cannot read a view straight off an
 * AndroidExtensionsBase and sees only the Activity and Fragment forms.
 */
package kotlinx.android.synthetic.main.fragment_sports_platform_recharge_failed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/*
 * The views of layout fragment_sports_platform_recharge_failed (with the title bar it includes), looked up through the
 * owner's AndroidExtensionsBase cache; an owner that is not one fails with ClassCastException.
 */

private inline val AndroidExtensionsBase.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.common_title, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The cast gives the expression the static type AndroidExtensionsBase, and that is what selects
 * the private getter. Reading common_title on this without the cast would resolve to this same
 * Activity getter and recurse until StackOverflowError.
 */
public val Activity.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).common_title

/**
 * The Fragment form needs its own cast because a Fragment is not an Activity. After the cast, both
 * forms run the same inlined lookup.
 */
public val Fragment.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).common_title

private inline val AndroidExtensionsBase.ivBack: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.ivBack, android.widget.ImageView::class.java)

public val Activity.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivBack

public val Fragment.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivBack

private inline val AndroidExtensionsBase.tvTitle: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tvTitle, android.widget.TextView::class.java)

public val Activity.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tv_content_failed_reason: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_content_failed_reason, android.widget.TextView::class.java)

public val Activity.tv_content_failed_reason: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_content_failed_reason

public val Fragment.tv_content_failed_reason: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_content_failed_reason

private inline val AndroidExtensionsBase.qbtn_sport_recharge_retry: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_sport_recharge_retry, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public val Activity.qbtn_sport_recharge_retry: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_sport_recharge_retry

public val Fragment.qbtn_sport_recharge_retry: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_sport_recharge_retry

/**
 * Like the others, this lookup takes nothing but the id and the class. It matches any view in the
 * owner that has this id, from whichever layout put it there.
 */
private inline val AndroidExtensionsBase.qbtn_sport_platform_recharge_back_home: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_sport_platform_recharge_back_home, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public val Activity.qbtn_sport_platform_recharge_back_home: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_sport_platform_recharge_back_home

public val Fragment.qbtn_sport_platform_recharge_back_home: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_sport_platform_recharge_back_home

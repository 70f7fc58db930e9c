/*
 * Gives an Activity or a Fragment direct property access to the title-bar widgets. Each widget has
 * a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the widget's
 * id and class. Each also has public Activity and Fragment getters that cast the receiver to
 * AndroidExtensionsBase and delegate to that getter. Because the private getter is inline, its
 * body is copied into every public getter that uses it rather than called at runtime.
 */
package kotlinx.android.synthetic.main.layout_common_title2

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The receiver appears twice, once as the extension receiver and once as the first argument. Only
 * the cast in the public getters lets an Activity or Fragment reach this call.
 */
private inline val AndroidExtensionsBase.common_title: ConstraintLayout
  get() = findViewByIdCached(this, R.id.common_title, ConstraintLayout::class.java)

/**
 * The cast is unchecked at compile time. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read of any property in this file.
 */
public val Activity.common_title: ConstraintLayout
  get() = (this as AndroidExtensionsBase).common_title

/**
 * Fragments have the same precondition: the Fragment itself is cast, not its host Activity.
 */
public val Fragment.common_title: ConstraintLayout
  get() = (this as AndroidExtensionsBase).common_title

private inline val AndroidExtensionsBase.ivBack: ImageView
  get() = findViewByIdCached(this, R.id.ivBack, ImageView::class.java)

public val Activity.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).ivBack

public val Fragment.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).ivBack

private inline val AndroidExtensionsBase.tvTitle: TextView
  get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.ivRight: QMUIRadiusImageView
  get() = findViewByIdCached(this, R.id.ivRight, QMUIRadiusImageView::class.java)

public val Activity.ivRight: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).ivRight

public val Fragment.ivRight: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).ivRight

private inline val AndroidExtensionsBase.tvUnread: TextView
  get() = findViewByIdCached(this, R.id.tvUnread, TextView::class.java)

public val Activity.tvUnread: TextView
  get() = (this as AndroidExtensionsBase).tvUnread

public val Fragment.tvUnread: TextView
  get() = (this as AndroidExtensionsBase).tvUnread

private inline val AndroidExtensionsBase.btnRight: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.btnRight, QMUIRoundButton::class.java)

public val Activity.btnRight: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnRight

public val Fragment.btnRight: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnRight

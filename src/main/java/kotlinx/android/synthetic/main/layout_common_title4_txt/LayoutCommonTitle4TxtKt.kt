/*
 * Gives an Activity or a Fragment access to a title bar whose right-hand control is a plain
 * TextView, tvRight. The other title layouts have an image, an unread badge and a round button
 * there instead. Access works the same way as in those layouts. Private inline
 * AndroidExtensionsBase getters call findViewByIdCached, and public Activity and Fragment getters
 * cast their receiver and delegate to them. The receiver must therefore implement
 * AndroidExtensionsBase, or the cast throws.
 */
package kotlinx.android.synthetic.main.layout_common_title4_txt

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.common_title: ConstraintLayout
  get() = findViewByIdCached(this, R.id.common_title, ConstraintLayout::class.java)

public val Activity.common_title: ConstraintLayout
  get() = (this as AndroidExtensionsBase).common_title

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

/**
 * tvRight is typed as TextView, so the R.id.tvRight view must be a TextView or a subclass of it.
 * This file has no ivRight, tvUnread or btnRight accessors.
 */
private inline val AndroidExtensionsBase.tvRight: TextView
  get() = findViewByIdCached(this, R.id.tvRight, TextView::class.java)

public val Activity.tvRight: TextView
  get() = (this as AndroidExtensionsBase).tvRight

public val Fragment.tvRight: TextView
  get() = (this as AndroidExtensionsBase).tvRight

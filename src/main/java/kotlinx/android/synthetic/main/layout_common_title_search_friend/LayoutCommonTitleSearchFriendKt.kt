/*
 * Gives Activity and Fragment receivers typed access to a friend search title bar, in the same
 * pattern as the other title layouts. A private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached, and public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to it. A receiver that does not implement
 * AndroidExtensionsBase fails with ClassCastException when a property is read.
 */
package kotlinx.android.synthetic.main.layout_common_title_search_friend

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

private inline val AndroidExtensionsBase.`common_title`: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.common_title, ConstraintLayout::class.java)

public val Activity.common_title: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`common_title`

public val Fragment.common_title: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`common_title`

private inline val AndroidExtensionsBase.`ivBack`: ImageView
  get() = this.findViewByIdCached(this, R.id.ivBack, ImageView::class.java)

public val Activity.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).`ivBack`

public val Fragment.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).`ivBack`

private inline val AndroidExtensionsBase.`tvTitle`: TextView
  get() = this.findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).`tvTitle`

public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).`tvTitle`

/**
 * Here ivRight is typed as QMUIRadiusImageView, not the plain ImageView used for the same id in
 * the address book layout. Importing both packages into one file would make the name ivRight
 * ambiguous.
 */
private inline val AndroidExtensionsBase.`ivRight`: QMUIRadiusImageView
  get() = this.findViewByIdCached(this, R.id.ivRight, QMUIRadiusImageView::class.java)

public val Activity.ivRight: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).`ivRight`

public val Fragment.ivRight: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).`ivRight`

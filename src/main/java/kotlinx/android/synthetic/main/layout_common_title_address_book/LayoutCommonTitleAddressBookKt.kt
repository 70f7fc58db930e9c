/*
 * Gives Activity and Fragment receivers typed access to the title bar views of an address book
 * layout. For each id, a private inline getter on AndroidExtensionsBase calls findViewByIdCached
 * with the receiver, the id and the expected view class. Two public getters, one for Activity and
 * one for Fragment, cast their receiver to AndroidExtensionsBase and delegate to that getter. The
 * receiver must therefore implement AndroidExtensionsBase, or the cast throws ClassCastException
 * on the first read.
 */
package kotlinx.android.synthetic.main.layout_common_title_address_book

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The backticked private getter shares the public property's name, and its AndroidExtensionsBase
 * receiver type tells the two apart. Being inline, its lookup body is copied into each public
 * getter that uses it.
 */
private inline val AndroidExtensionsBase.`common_title`: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.common_title, ConstraintLayout::class.java)

public val Activity.common_title: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`common_title`

/**
 * A Fragment goes through the same cast, so the fragment class itself, not its host activity, must
 * implement AndroidExtensionsBase.
 */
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

private inline val AndroidExtensionsBase.`tvTitleNumber`: TextView
  get() = this.findViewByIdCached(this, R.id.tvTitleNumber, TextView::class.java)

public val Activity.tvTitleNumber: TextView
  get() = (this as AndroidExtensionsBase).`tvTitleNumber`

public val Fragment.tvTitleNumber: TextView
  get() = (this as AndroidExtensionsBase).`tvTitleNumber`

private inline val AndroidExtensionsBase.`ivSearch`: ImageView
  get() = this.findViewByIdCached(this, R.id.ivSearch, ImageView::class.java)

public val Activity.ivSearch: ImageView
  get() = (this as AndroidExtensionsBase).`ivSearch`

public val Fragment.ivSearch: ImageView
  get() = (this as AndroidExtensionsBase).`ivSearch`

private inline val AndroidExtensionsBase.`ivRight`: ImageView
  get() = this.findViewByIdCached(this, R.id.ivRight, ImageView::class.java)

public val Activity.ivRight: ImageView
  get() = (this as AndroidExtensionsBase).`ivRight`

public val Fragment.ivRight: ImageView
  get() = (this as AndroidExtensionsBase).`ivRight`

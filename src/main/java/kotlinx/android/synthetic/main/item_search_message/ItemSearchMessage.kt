/*
 * Gives Activities and Fragments typed access to four views by id: the HeadImageView ivHead and
 * the TextViews tvName, tvTime and tvContent. Every public getter follows one pattern. It casts
 * the receiver to AndroidExtensionsBase, then calls findViewByIdCached with the receiver, the R.id
 * constant and the class to return. The private variants make the same call on a receiver that
 * already has the base type.
 */
package kotlinx.android.synthetic.main.item_search_message

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

private inline val AndroidExtensionsBase.ivHead: HeadImageView
  get() = findViewByIdCached<HeadImageView>(this, R.id.ivHead, HeadImageView::class.java)

public val Activity.ivHead: HeadImageView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<HeadImageView>(view, R.id.ivHead, HeadImageView::class.java)
  }

/**
 * A Fragment reaches this lookup only if its class implements AndroidExtensionsBase; otherwise the
 * cast fails on first access.
 */
public val Fragment.ivHead: HeadImageView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<HeadImageView>(view, R.id.ivHead, HeadImageView::class.java)
  }

private inline val AndroidExtensionsBase.tvName: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvName, TextView::class.java)

public val Activity.tvName: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvName, TextView::class.java)
  }

public val Fragment.tvName: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvName, TextView::class.java)
  }

private inline val AndroidExtensionsBase.tvTime: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvTime, TextView::class.java)

/**
 * This tvTime has the same name and receivers as the one in item_search_media, so star-importing
 * both packages makes it ambiguous. R.id.tvTime is one id shared by every layout using that name,
 * so the lookup is not tied to this layout.
 */
public val Activity.tvTime: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvTime, TextView::class.java)
  }

public val Fragment.tvTime: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvTime, TextView::class.java)
  }

private inline val AndroidExtensionsBase.tvContent: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvContent, TextView::class.java)

public val Activity.tvContent: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvContent, TextView::class.java)
  }

public val Fragment.tvContent: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvContent, TextView::class.java)
  }

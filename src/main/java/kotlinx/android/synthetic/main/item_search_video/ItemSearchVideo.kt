/*
 * Provides the ImageViews ivImage and ivCheck to an Activity or Fragment by id. Each public getter
 * casts the receiver to AndroidExtensionsBase and calls findViewByIdCached with the receiver, the
 * id and ImageView::class.java. The private inline forms run that call on a receiver already typed
 * as the base.
 */
package kotlinx.android.synthetic.main.item_search_video

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.ivImage: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.ivImage, ImageView::class.java)

public val Activity.ivImage: ImageView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<ImageView>(view, R.id.ivImage, ImageView::class.java)
  }

public val Fragment.ivImage: ImageView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<ImageView>(view, R.id.ivImage, ImageView::class.java)
  }

private inline val AndroidExtensionsBase.ivCheck: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.ivCheck, ImageView::class.java)

public val Activity.ivCheck: ImageView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<ImageView>(view, R.id.ivCheck, ImageView::class.java)
  }

/**
 * The Fragment and Activity getters differ only in receiver, so a change to an id must be made in
 * both.
 */
public val Fragment.ivCheck: ImageView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<ImageView>(view, R.id.ivCheck, ImageView::class.java)
  }

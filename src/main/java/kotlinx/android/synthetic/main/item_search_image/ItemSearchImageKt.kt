/*
 * Gives typed access to the item_search_image views from an Activity or Fragment. Each public
 * getter casts the receiver to AndroidExtensionsBase and forwards to a private inline getter that
 * calls findViewByIdCached with the id and class. A receiver without that base type throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.item_search_image

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.ivImage: ImageView
  get() = (this as AndroidExtensionsBase).ivImage

private inline val AndroidExtensionsBase.ivImage: ImageView
  get() = findViewByIdCached(this, R.id.ivImage, ImageView::class.java)

public val Fragment.ivImage: ImageView
  get() = (this as AndroidExtensionsBase).ivImage

public val Activity.ivCheck: ImageView
  get() = (this as AndroidExtensionsBase).ivCheck

private inline val AndroidExtensionsBase.ivCheck: ImageView
  get() = findViewByIdCached(this, R.id.ivCheck, ImageView::class.java)

public val Fragment.ivCheck: ImageView
  get() = (this as AndroidExtensionsBase).ivCheck

/*
 * Looks up ivImage and ivCheck beneath any View receiver with KaceViewUtils.findViewById, typed as
 * ImageView, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.item_search_video.view

import android.view.View
import android.widget.ImageView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.ivImage: ImageView
  get() = KaceViewUtils.findViewById<ImageView>(this, R.id.ivImage, ImageView::class.java)

public val View.ivCheck: ImageView
  get() = KaceViewUtils.findViewById<ImageView>(this, R.id.ivCheck, ImageView::class.java)

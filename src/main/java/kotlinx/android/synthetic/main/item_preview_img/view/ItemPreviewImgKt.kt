/*
 * Gives any View typed iv_small and iv_pic properties, and every read calls
 * KaceViewUtils.findViewById again with the id and the expected class.
 */
package kotlinx.android.synthetic.main.item_preview_img.view

import android.view.View
import android.widget.ImageView
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.photoView.PhotoView
import com.kanyun.kace.KaceViewUtils

public val View.iv_small: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_small, ImageView::class.java)

public val View.iv_pic: PhotoView
  get() = KaceViewUtils.findViewById(this, R.id.iv_pic, PhotoView::class.java)

/*
 * Provides View-receiver versions of ivImage and ivCheck for the item_search_image layout, each
 * resolved through KaceViewUtils.findViewById on the receiver.
 */
package kotlinx.android.synthetic.main.item_search_image.view

import android.view.View
import android.widget.ImageView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.ivImage: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivImage, ImageView::class.java)

public val View.ivCheck: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivCheck, ImageView::class.java)

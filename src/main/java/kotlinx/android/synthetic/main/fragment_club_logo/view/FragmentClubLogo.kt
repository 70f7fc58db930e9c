/*
 * Gives any View receiver photoView and ivBack properties, looked up through KaceViewUtils on that
 * View instead of the cached owner lookup.
 */
package kotlinx.android.synthetic.main.fragment_club_logo.view

import android.view.View
import android.widget.ImageView
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.photoView.PhotoView
import com.kanyun.kace.KaceViewUtils

val View.photoView: PhotoView get() = KaceViewUtils.findViewById(this, R.id.photoView, PhotoView::class.java)

val View.ivBack: ImageView get() = KaceViewUtils.findViewById(this, R.id.ivBack, ImageView::class.java)

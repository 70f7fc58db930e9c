/*
 * Exposes two typed child lookups on any View: each getter calls KaceViewUtils.findViewById with
 * the receiver, an id and the expected class.
 */
package kotlinx.android.synthetic.main.layout_nine_item_photoview.view

import android.view.View
import android.widget.ProgressBar
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import uk.co.senab.photoview.PhotoView

public val View.pv: PhotoView
    get() = KaceViewUtils.findViewById(this, R.id.pv, PhotoView::class.java)

public val View.pb: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.pb, ProgressBar::class.java)

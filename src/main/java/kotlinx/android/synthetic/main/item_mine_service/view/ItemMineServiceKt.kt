/*
 * Gives any View typed access to the same item_mine_service ids through
 * KaceViewUtils.findViewById, searched from the view it is called on. This needs no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.item_mine_service.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.tv_commission_amount: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_commission_amount, TextView::class.java)

val View.flImage: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.flImage, FrameLayout::class.java)

/**
 * The id comes from com.zennolin.mcas.R, as in the Activity and Fragment accessor.
 */
val View.image: ImageView
    get() = KaceViewUtils.findViewById(this, com.zennolin.mcas.R.id.image, ImageView::class.java)

val View.tvUnread: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvUnread, TextView::class.java)

/**
 * As in the Activity accessor, text uses butterknife.R.id.text rather than the app's R.
 */
val View.text: TextView
    get() = KaceViewUtils.findViewById(this, butterknife.R.id.text, TextView::class.java)

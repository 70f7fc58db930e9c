/*
 * Adds View properties for the same five views, so code holding only an inflated View can reach
 * them without an Activity or Fragment. The getters have no backing field, so every read runs
 * KaceViewUtils.findViewById again. When reading a view repeatedly, keep the result in a local
 * variable.
 */
package kotlinx.android.synthetic.main.layout_more_text.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.expand_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.expand_ll, LinearLayout::class.java)

public val View.expand_iv: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.expand_iv, ImageView::class.java)

public val View.expand_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.expand_tv, TextView::class.java)

public val View.expand_helper_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.expand_helper_tv, TextView::class.java)

public val View.expand_content_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.expand_content_tv, TextView::class.java)

/*
 * Gives any View three typed read-only properties, for the common_title container, the ivBack
 * image and the tvTitle text. Each getter has no backing field, so it searches the receiver's
 * hierarchy by resource ID on every read.
 */
package kotlinx.android.synthetic.main.layout_common_title_vip.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.common_title: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.common_title, ConstraintLayout::class.java)

public val View.ivBack: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivBack, ImageView::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

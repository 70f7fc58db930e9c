/*
 * Exposes the title bar views of a layout as extension properties on any View, each resolving its
 * R.id against the receiver through KaceViewUtils.findViewById with the expected class. No state
 * is held here, and every read runs the lookup again.
 */
package kotlinx.android.synthetic.main.layout_common_title4_txt.view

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

public val View.tvRight: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvRight, TextView::class.java)

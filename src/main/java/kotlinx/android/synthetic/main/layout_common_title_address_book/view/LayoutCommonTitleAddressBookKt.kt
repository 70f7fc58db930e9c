/*
 * Offers the same six title bar ids as the Activity and Fragment variants, but on a View receiver.
 * Each getter passes the receiver, the id and the expected class to KaceViewUtils.findViewById.
 * The search therefore covers that view rather than a whole screen, and no AndroidExtensionsBase
 * cast is needed.
 */
package kotlinx.android.synthetic.main.layout_common_title_address_book.view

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

public val View.tvTitleNumber: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTitleNumber, TextView::class.java)

public val View.ivSearch: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivSearch, ImageView::class.java)

public val View.ivRight: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivRight, ImageView::class.java)

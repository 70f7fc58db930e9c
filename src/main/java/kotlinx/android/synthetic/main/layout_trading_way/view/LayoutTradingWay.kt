/*
 * Offers ivDelete and tvContent on any View receiver; each read calls KaceViewUtils.findViewById,
 * with no AndroidExtensionsBase cast needed.
 */
package kotlinx.android.synthetic.main.layout_trading_way.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.ivDelete: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivDelete, ImageView::class.java)

public val View.tvContent: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvContent, TextView::class.java)

/*
 * Gives the same four net-line item views as properties on any View, such as a list item's root.
 * Each is resolved through KaceViewUtils.findViewById by resource id and expected class, with no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.recycle_item_net_line.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

public val View.qrl_net_line_item_container: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.qrl_net_line_item_container, QMUIRelativeLayout::class.java)

public val View.tv_line_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

public val View.tv_line_name_ms: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name_ms, TextView::class.java)

public val View.iv_choose_net: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_choose_net, ImageView::class.java)

/*
 * Looks up tv_content, ll_divide and tv_arrow inside any View through KaceViewUtils.findViewById,
 * passing the receiver, the id and the expected class on each read.
 */
package kotlinx.android.synthetic.main.layout_zixun_expandable_view.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)

public val View.ll_divide: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_divide, LinearLayout::class.java)

public val View.tv_arrow: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_arrow, TextView::class.java)

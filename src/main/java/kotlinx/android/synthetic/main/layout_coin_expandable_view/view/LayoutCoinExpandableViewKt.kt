/*
 * Typed accessors for two text views of an expandable coin layout. Each read passes the receiver
 * view, the id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_coin_expandable_view.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)

public val View.tv_arrow: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_arrow, TextView::class.java)

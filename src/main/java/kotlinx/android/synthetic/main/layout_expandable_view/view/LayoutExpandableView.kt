/*
 * Adds View properties for the content text, divider and arrow. They share names with the Activity
 * and Fragment versions, and the receiver's type decides which one a call resolves to.
 */
package kotlinx.android.synthetic.main.layout_expandable_view.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)

public val View.divider: View
    get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

public val View.tv_arrow: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_arrow, TextView::class.java)

/*
 * Looks up tvTitle under any View by resource ID on every read. The cast throws if nothing is
 * found.
 */
package kotlinx.android.synthetic.main.item_im_search_head.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

internal val View.tvTitle: TextView
inline get() = (KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java) as TextView)

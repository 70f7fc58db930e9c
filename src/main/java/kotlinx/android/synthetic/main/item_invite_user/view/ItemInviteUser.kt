/*
 * View extensions for tvName, tvId and tvDate that find each child by resource ID on every read
 * and store no reference. A missing ID makes the cast throw.
 */
package kotlinx.android.synthetic.main.item_invite_user.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

internal val View.tvName: TextView
inline get() = (KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java) as TextView)

internal val View.tvId: TextView
inline get() = (KaceViewUtils.findViewById(this, R.id.tvId, TextView::class.java) as TextView)

internal val View.tvDate: TextView
inline get() = (KaceViewUtils.findViewById(this, R.id.tvDate, TextView::class.java) as TextView)

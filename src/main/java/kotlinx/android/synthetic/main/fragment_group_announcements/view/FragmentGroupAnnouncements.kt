/*
 * Gives any View the same two announcement properties. Each read calls KaceViewUtils.findViewById
 * from that View, with no Activity or Fragment cast.
 */
package kotlinx.android.synthetic.main.fragment_group_announcements.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.etAnnounce: EditText
    get() = KaceViewUtils.findViewById(this, R.id.etAnnounce, EditText::class.java)

val View.etAnnounce2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.etAnnounce2, TextView::class.java)

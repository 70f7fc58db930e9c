/*
 * Exposes the announcement text field and its companion TextView as properties on Activity and
 * Fragment. Both receivers route through one private AndroidExtensionsBase property per view.
 */
package kotlinx.android.synthetic.main.fragment_group_announcements

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The lookup itself lives only in this private property. The public Activity and Fragment variants
 * just cast and delegate.
 */
private val AndroidExtensionsBase.etAnnounce: EditText
    get() = findViewByIdCached(this, R.id.etAnnounce, EditText::class.java)

/**
 * If this Activity does not implement AndroidExtensionsBase, reading the property throws
 * ClassCastException.
 */
val Activity.etAnnounce: EditText
    get() = (this as AndroidExtensionsBase).etAnnounce

val Fragment.etAnnounce: EditText
    get() = (this as AndroidExtensionsBase).etAnnounce

private val AndroidExtensionsBase.etAnnounce2: TextView
    get() = findViewByIdCached(this, R.id.etAnnounce2, TextView::class.java)

val Activity.etAnnounce2: TextView
    get() = (this as AndroidExtensionsBase).etAnnounce2

val Fragment.etAnnounce2: TextView
    get() = (this as AndroidExtensionsBase).etAnnounce2
